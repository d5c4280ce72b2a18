package com.zalnerio.studycar.home.bean;

/**
 * One branch of a bank, as query/branch/bank lists them.
 */
public class BankBean {

    private String branchBankCode;
    private String branchBankName;

    public String getBranchBankCode() {
        return branchBankCode;
    }

    public String getBranchBankName() {
        return branchBankName;
    }
}
