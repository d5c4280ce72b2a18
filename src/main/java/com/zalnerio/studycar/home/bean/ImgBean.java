/*
 * Read-only record of one upload result, with fields for several kinds of recognized documents.
 * Only the fields the reply includes are filled and the rest stay null, so reading idDocNumber
 * after a licence upload gives null. Each document comes as a trio of copy, copy id and copy name,
 * and each period as begin and end strings.
 */
package com.zalnerio.studycar.home.bean;

/**
 * An uploaded file; the authentication uploads add what was read from the picture.
 */
public class ImgBean {

    /**
     * id, fileId and picId are separate identifiers; nothing here derives one from another.
     */
    private String id;
    private String fileId;
    private String fileName;
    private String picId;
    private String merchantName;
    private String licenseNumber;
    private String licenseAddress;
    /**
     * licenseCopy, licenseCopyId and licenseCopyName form one group; the idDocCopy and
     * idDocNational groups below follow the same pattern.
     */
    private String licenseCopy;
    private String licenseCopyId;
    private String licenseCopyName;
    /**
     * Period bounds stay strings; comparing or checking them needs parsing with whatever format
     * the reply uses.
     */
    private String licensePeriodBegin;
    private String licensePeriodEnd;
    private String idDocName;
    private String idDocNumber;
    private String idDocAddress;
    private String idDocCopy;
    private String idDocCopyId;
    private String idDocCopyName;
    private String idDocNational;
    private String idDocNationalId;
    private String idDocNationalName;
    private String docPeriodBegin;
    private String docPeriodEnd;
    private String bankName;
    private String bankAccountPic;
    /**
     * Card number is held as text, so leading zeros and long digit runs survive; converting it to
     * a numeric type would lose them.
     */
    private String debitCardNumber;
    private String debitCardType;

    public String getId() {
        return id;
    }

    public String getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getPicId() {
        return picId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public String getLicenseAddress() {
        return licenseAddress;
    }

    public String getLicenseCopy() {
        return licenseCopy;
    }

    public String getLicenseCopyId() {
        return licenseCopyId;
    }

    public String getLicenseCopyName() {
        return licenseCopyName;
    }

    public String getLicensePeriodBegin() {
        return licensePeriodBegin;
    }

    public String getLicensePeriodEnd() {
        return licensePeriodEnd;
    }

    public String getIdDocName() {
        return idDocName;
    }

    public String getIdDocNumber() {
        return idDocNumber;
    }

    public String getIdDocAddress() {
        return idDocAddress;
    }

    public String getIdDocCopy() {
        return idDocCopy;
    }

    public String getIdDocCopyId() {
        return idDocCopyId;
    }

    public String getIdDocCopyName() {
        return idDocCopyName;
    }

    public String getIdDocNational() {
        return idDocNational;
    }

    public String getIdDocNationalId() {
        return idDocNationalId;
    }

    public String getIdDocNationalName() {
        return idDocNationalName;
    }

    public String getDocPeriodBegin() {
        return docPeriodBegin;
    }

    public String getDocPeriodEnd() {
        return docPeriodEnd;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankAccountPic() {
        return bankAccountPic;
    }

    public String getDebitCardNumber() {
        return debitCardNumber;
    }

    public String getDebitCardType() {
        return debitCardType;
    }
}
