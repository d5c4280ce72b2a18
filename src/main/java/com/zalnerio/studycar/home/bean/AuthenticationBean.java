/*
 * Holds a mutable record made of one String, subjectType, plus six nested sections, each a
 * separate static class whose members are Strings with a getter and setter. Data goes in through
 * setters and comes back unchanged through getters. No method reads, derives or checks any other
 * field, so calls can come in any order. Every field, top-level or nested, starts as null until a
 * setter assigns it, and nothing is computed or validated anywhere in the type.
 */
package com.zalnerio.studycar.home.bean;

/**
 * Only the implicit no-argument constructor exists, and equals, hashCode and toString are not
 * overridden, so two beans holding identical values compare unequal under equals and hash by
 * identity.
 */
public class AuthenticationBean {

    /**
     * subjectType is a free-form String; nothing here ties its value to which of the six sections
     * are filled, so any mix of null and non-null sections can sit beside any subjectType.
     */
    private String subjectType;
    /**
     * Each section field starts null, so a caller reading
     * getBusinessLicenseInfo().getMerchantName() on a fresh bean gets a NullPointerException; the
     * nested object must be created and passed to the setter first.
     */
    private BusinessLicenseInfoDTO businessLicenseInfo;
    private IdentityInfoDTO identityInfo;
    /**
     * mchBankAccountInfo and bankAccountInfo are distinct types in distinct fields; although both
     * declare bankAccountType, accountName, bankAccount, bankName, bankCityId and bankBranchName,
     * setting a value in one never changes the other.
     */
    private MchBankAccountInfoDTO mchBankAccountInfo;
    private BusinessInfoDTO businessInfo;
    private BankAccountInfoDTO bankAccountInfo;
    private ContactInfoDTO contactInfo;

    public String getSubjectType() {
        return subjectType;
    }

    public void setSubjectType(String subjectType) {
        this.subjectType = subjectType;
    }

    /**
     * Getters hand back the stored nested object itself, so edits made through the returned
     * reference show up in this bean on the next read.
     */
    public BusinessLicenseInfoDTO getBusinessLicenseInfo() {
        return businessLicenseInfo;
    }

    /**
     * Setters store the given reference as is, null included; passing one nested instance to two
     * beans makes both share it, so a change through either is seen by both.
     */
    public void setBusinessLicenseInfo(BusinessLicenseInfoDTO businessLicenseInfo) {
        this.businessLicenseInfo = businessLicenseInfo;
    }

    public IdentityInfoDTO getIdentityInfo() {
        return identityInfo;
    }

    public void setIdentityInfo(IdentityInfoDTO identityInfo) {
        this.identityInfo = identityInfo;
    }

    public MchBankAccountInfoDTO getMchBankAccountInfo() {
        return mchBankAccountInfo;
    }

    public void setMchBankAccountInfo(MchBankAccountInfoDTO mchBankAccountInfo) {
        this.mchBankAccountInfo = mchBankAccountInfo;
    }

    public BusinessInfoDTO getBusinessInfo() {
        return businessInfo;
    }

    public void setBusinessInfo(BusinessInfoDTO businessInfo) {
        this.businessInfo = businessInfo;
    }

    public BankAccountInfoDTO getBankAccountInfo() {
        return bankAccountInfo;
    }

    public void setBankAccountInfo(BankAccountInfoDTO bankAccountInfo) {
        this.bankAccountInfo = bankAccountInfo;
    }

    public ContactInfoDTO getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(ContactInfoDTO contactInfo) {
        this.contactInfo = contactInfo;
    }

    /**
     * As a static nested class it can be created with new
     * AuthenticationBean.BusinessLicenseInfoDTO() without any outer bean, and it can exist apart
     * from one.
     */
    public static class BusinessLicenseInfoDTO {

        private String merchantName;
        private String licenseNumber;
        /**
         * licenseCopy, licenseCopyId and licenseCopyName are related by name only; replacing one
         * leaves the other two holding their old values, so callers updating a copy must set all
         * three.
         */
        private String licenseCopy;
        private String licenseCopyId;
        private String licenseCopyName;
        /**
         * The period bounds are raw Strings with no parsing or ordering check, so a begin later
         * than the end, or text in any format, passes through unchanged.
         */
        private String licensePeriodBegin;
        private String licensePeriodEnd;
        private String licenseAddress;

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getLicenseNumber() {
            return licenseNumber;
        }

        public void setLicenseNumber(String licenseNumber) {
            this.licenseNumber = licenseNumber;
        }

        public String getLicenseCopy() {
            return licenseCopy;
        }

        public void setLicenseCopy(String licenseCopy) {
            this.licenseCopy = licenseCopy;
        }

        public String getLicenseCopyId() {
            return licenseCopyId;
        }

        public void setLicenseCopyId(String licenseCopyId) {
            this.licenseCopyId = licenseCopyId;
        }

        public String getLicenseCopyName() {
            return licenseCopyName;
        }

        public void setLicenseCopyName(String licenseCopyName) {
            this.licenseCopyName = licenseCopyName;
        }

        public String getLicensePeriodBegin() {
            return licensePeriodBegin;
        }

        public void setLicensePeriodBegin(String licensePeriodBegin) {
            this.licensePeriodBegin = licensePeriodBegin;
        }

        public String getLicensePeriodEnd() {
            return licensePeriodEnd;
        }

        public void setLicensePeriodEnd(String licensePeriodEnd) {
            this.licensePeriodEnd = licensePeriodEnd;
        }

        public String getLicenseAddress() {
            return licenseAddress;
        }

        public void setLicenseAddress(String licenseAddress) {
            this.licenseAddress = licenseAddress;
        }
    }

    /**
     * Groups fifteen independent String members; the same name pattern of a value plus its Id and
     * Name variants repeats three times here, for the copy, the national side and the hand image.
     */
    public static class IdentityInfoDTO {

        /**
         * idDocType does not gate any other member; all fifteen setters accept values whatever
         * this field holds.
         */
        private String idDocType;
        private String idDocName;
        private String idDocNumber;
        /**
         * Like the other value, Id and Name triples in this file, these three are set one by one
         * and are never checked against each other.
         */
        private String idDocCopy;
        private String idDocCopyId;
        private String idDocCopyName;
        private String idDocNational;
        private String idDocNationalId;
        private String idDocNationalName;
        /**
         * docPeriodBegin and docPeriodEnd are plain text, so comparing or validating the dates is
         * left to whoever reads them.
         */
        private String docPeriodBegin;
        private String docPeriodEnd;
        private String idDocAddress;
        /**
         * handDocImg, handDocImgId and handDocImgName are separate fields, so clearing one with
         * null leaves the others in place.
         */
        private String handDocImg;
        private String handDocImgId;
        private String handDocImgName;

        public String getIdDocType() {
            return idDocType;
        }

        public void setIdDocType(String idDocType) {
            this.idDocType = idDocType;
        }

        public String getIdDocName() {
            return idDocName;
        }

        public void setIdDocName(String idDocName) {
            this.idDocName = idDocName;
        }

        public String getIdDocNumber() {
            return idDocNumber;
        }

        public void setIdDocNumber(String idDocNumber) {
            this.idDocNumber = idDocNumber;
        }

        public String getIdDocCopy() {
            return idDocCopy;
        }

        public void setIdDocCopy(String idDocCopy) {
            this.idDocCopy = idDocCopy;
        }

        public String getIdDocCopyId() {
            return idDocCopyId;
        }

        public void setIdDocCopyId(String idDocCopyId) {
            this.idDocCopyId = idDocCopyId;
        }

        public String getIdDocCopyName() {
            return idDocCopyName;
        }

        public void setIdDocCopyName(String idDocCopyName) {
            this.idDocCopyName = idDocCopyName;
        }

        public String getIdDocNational() {
            return idDocNational;
        }

        public void setIdDocNational(String idDocNational) {
            this.idDocNational = idDocNational;
        }

        public String getIdDocNationalId() {
            return idDocNationalId;
        }

        public void setIdDocNationalId(String idDocNationalId) {
            this.idDocNationalId = idDocNationalId;
        }

        public String getIdDocNationalName() {
            return idDocNationalName;
        }

        public void setIdDocNationalName(String idDocNationalName) {
            this.idDocNationalName = idDocNationalName;
        }

        public String getDocPeriodBegin() {
            return docPeriodBegin;
        }

        public void setDocPeriodBegin(String docPeriodBegin) {
            this.docPeriodBegin = docPeriodBegin;
        }

        public String getDocPeriodEnd() {
            return docPeriodEnd;
        }

        public void setDocPeriodEnd(String docPeriodEnd) {
            this.docPeriodEnd = docPeriodEnd;
        }

        public String getIdDocAddress() {
            return idDocAddress;
        }

        public void setIdDocAddress(String idDocAddress) {
            this.idDocAddress = idDocAddress;
        }

        public String getHandDocImg() {
            return handDocImg;
        }

        public void setHandDocImg(String handDocImg) {
            this.handDocImg = handDocImg;
        }

        public String getHandDocImgId() {
            return handDocImgId;
        }

        public void setHandDocImgId(String handDocImgId) {
            this.handDocImgId = handDocImgId;
        }

        public String getHandDocImgName() {
            return handDocImgName;
        }

        public void setHandDocImgName(String handDocImgName) {
            this.handDocImgName = handDocImgName;
        }
    }

    /**
     * Holds sixteen String members; unlike BankAccountInfoDTO it keeps both an Id and a Name for
     * city and area, plus bankCode and bankBranchCode, and it has no phone, identity or settlement
     * members.
     */
    public static class MchBankAccountInfoDTO {

        private String bankAccountType;
        private String accountName;
        private String bankAccount;
        /**
         * bankCode and bankName are independent; setting one does not look up or clear the other,
         * so code that changes the bank must set both.
         */
        private String bankCode;
        private String bankName;
        /**
         * City and area each come as an Id and Name pair stored separately; nothing derives a name
         * from its Id, so a mismatch between them is kept as given.
         */
        private String bankCityId;
        private String bankCityName;
        private String bankAreaId;
        private String bankAreaName;
        private String bankBranchCode;
        private String bankBranchName;
        /**
         * The picture triple follows the same value, Id and Name pattern as the other image
         * members in this file.
         */
        private String bankAccountPic;
        private String bankAccountPicId;
        private String bankAccountPicName;
        /**
         * The file members come as an Id and a Name with no matching plain value field, unlike the
         * picture triple just above.
         */
        private String bankAccountFileId;
        private String bankAccountFileName;

        public String getBankAccountType() {
            return bankAccountType;
        }

        public void setBankAccountType(String bankAccountType) {
            this.bankAccountType = bankAccountType;
        }

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankCityId() {
            return bankCityId;
        }

        public void setBankCityId(String bankCityId) {
            this.bankCityId = bankCityId;
        }

        public String getBankCityName() {
            return bankCityName;
        }

        public void setBankCityName(String bankCityName) {
            this.bankCityName = bankCityName;
        }

        public String getBankAreaId() {
            return bankAreaId;
        }

        public void setBankAreaId(String bankAreaId) {
            this.bankAreaId = bankAreaId;
        }

        public String getBankAreaName() {
            return bankAreaName;
        }

        public void setBankAreaName(String bankAreaName) {
            this.bankAreaName = bankAreaName;
        }

        public String getBankBranchCode() {
            return bankBranchCode;
        }

        public void setBankBranchCode(String bankBranchCode) {
            this.bankBranchCode = bankBranchCode;
        }

        public String getBankBranchName() {
            return bankBranchName;
        }

        public void setBankBranchName(String bankBranchName) {
            this.bankBranchName = bankBranchName;
        }

        public String getBankAccountPic() {
            return bankAccountPic;
        }

        public void setBankAccountPic(String bankAccountPic) {
            this.bankAccountPic = bankAccountPic;
        }

        public String getBankAccountPicId() {
            return bankAccountPicId;
        }

        public void setBankAccountPicId(String bankAccountPicId) {
            this.bankAccountPicId = bankAccountPicId;
        }

        public String getBankAccountPicName() {
            return bankAccountPicName;
        }

        public void setBankAccountPicName(String bankAccountPicName) {
            this.bankAccountPicName = bankAccountPicName;
        }

        public String getBankAccountFileId() {
            return bankAccountFileId;
        }

        public void setBankAccountFileId(String bankAccountFileId) {
            this.bankAccountFileId = bankAccountFileId;
        }

        public String getBankAccountFileName() {
            return bankAccountFileName;
        }

        public void setBankAccountFileName(String bankAccountFileName) {
            this.bankAccountFileName = bankAccountFileName;
        }
    }

    /**
     * Holds twelve String members covering a store name, three image triples and the store
     * location, all set and read independently.
     */
    public static class BusinessInfoDTO {

        private String storeName;
        /**
         * Entrance, front desk and indoor images each use their own value, Id and Name fields; no
         * member counts or requires them, so any of the nine can stay null.
         */
        private String storeEntrancePic;
        private String storeEntrancePicId;
        private String storeEntrancePicName;
        private String frontDeskPic;
        private String frontDeskPicId;
        private String frontDeskPicName;
        private String indoorPic;
        private String indoorPicId;
        private String indoorPicName;
        /**
         * storeCountyId and storeAddress are stored apart with no link between them, so updating
         * one leaves the other untouched.
         */
        private String storeCountyId;
        private String storeAddress;

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getStoreEntrancePic() {
            return storeEntrancePic;
        }

        public void setStoreEntrancePic(String storeEntrancePic) {
            this.storeEntrancePic = storeEntrancePic;
        }

        public String getStoreEntrancePicId() {
            return storeEntrancePicId;
        }

        public void setStoreEntrancePicId(String storeEntrancePicId) {
            this.storeEntrancePicId = storeEntrancePicId;
        }

        public String getStoreEntrancePicName() {
            return storeEntrancePicName;
        }

        public void setStoreEntrancePicName(String storeEntrancePicName) {
            this.storeEntrancePicName = storeEntrancePicName;
        }

        public String getFrontDeskPic() {
            return frontDeskPic;
        }

        public void setFrontDeskPic(String frontDeskPic) {
            this.frontDeskPic = frontDeskPic;
        }

        public String getFrontDeskPicId() {
            return frontDeskPicId;
        }

        public void setFrontDeskPicId(String frontDeskPicId) {
            this.frontDeskPicId = frontDeskPicId;
        }

        public String getFrontDeskPicName() {
            return frontDeskPicName;
        }

        public void setFrontDeskPicName(String frontDeskPicName) {
            this.frontDeskPicName = frontDeskPicName;
        }

        public String getIndoorPic() {
            return indoorPic;
        }

        public void setIndoorPic(String indoorPic) {
            this.indoorPic = indoorPic;
        }

        public String getIndoorPicId() {
            return indoorPicId;
        }

        public void setIndoorPicId(String indoorPicId) {
            this.indoorPicId = indoorPicId;
        }

        public String getIndoorPicName() {
            return indoorPicName;
        }

        public void setIndoorPicName(String indoorPicName) {
            this.indoorPicName = indoorPicName;
        }

        public String getStoreCountyId() {
            return storeCountyId;
        }

        public void setStoreCountyId(String storeCountyId) {
            this.storeCountyId = storeCountyId;
        }

        public String getStoreAddress() {
            return storeAddress;
        }

        public void setStoreAddress(String storeAddress) {
            this.storeAddress = storeAddress;
        }
    }

    /**
     * Holds twenty-one String members that mix bank fields with identity-document fields and two
     * settlement options in one section, apart from IdentityInfoDTO and MchBankAccountInfoDTO.
     */
    public static class BankAccountInfoDTO {

        private String bankAccountType;
        private String accountName;
        private String bankAccount;
        private String bankName;
        /**
         * Only bankCityId is kept here, with no city name, area or bank code, so copying from
         * MchBankAccountInfoDTO carries over just the members both types declare.
         */
        private String bankCityId;
        private String bankBranchName;
        /**
         * bankPhoneNo exists only in this section; the other bank type has no counterpart to copy
         * it from or to.
         */
        private String bankPhoneNo;
        private String bankAccountPic;
        private String bankAccountPicId;
        private String bankAccountPicName;
        /**
         * These identity members repeat names from IdentityInfoDTO but are separate storage;
         * keeping the two in step has to be done by the caller field by field.
         */
        private String idDocNumber;
        private String idDocCopy;
        private String idDocCopyId;
        private String idDocCopyName;
        private String idDocNational;
        private String idDocNationalId;
        private String idDocNationalName;
        /**
         * The document period is held as plain text, like docPeriodBegin and docPeriodEnd in
         * IdentityInfoDTO, and is never compared to them.
         */
        private String docPeriodBegin;
        private String docPeriodEnd;
        /**
         * autoWithdraw and settleType are Strings rather than booleans or enums, so any text is
         * accepted and the meaning of each value is up to the code that reads them.
         */
        private String autoWithdraw;
        private String settleType;

        public String getBankAccountType() {
            return bankAccountType;
        }

        public void setBankAccountType(String bankAccountType) {
            this.bankAccountType = bankAccountType;
        }

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankCityId() {
            return bankCityId;
        }

        public void setBankCityId(String bankCityId) {
            this.bankCityId = bankCityId;
        }

        public String getBankBranchName() {
            return bankBranchName;
        }

        public void setBankBranchName(String bankBranchName) {
            this.bankBranchName = bankBranchName;
        }

        public String getBankPhoneNo() {
            return bankPhoneNo;
        }

        public void setBankPhoneNo(String bankPhoneNo) {
            this.bankPhoneNo = bankPhoneNo;
        }

        public String getBankAccountPic() {
            return bankAccountPic;
        }

        public void setBankAccountPic(String bankAccountPic) {
            this.bankAccountPic = bankAccountPic;
        }

        public String getBankAccountPicId() {
            return bankAccountPicId;
        }

        public void setBankAccountPicId(String bankAccountPicId) {
            this.bankAccountPicId = bankAccountPicId;
        }

        public String getBankAccountPicName() {
            return bankAccountPicName;
        }

        public void setBankAccountPicName(String bankAccountPicName) {
            this.bankAccountPicName = bankAccountPicName;
        }

        public String getIdDocNumber() {
            return idDocNumber;
        }

        public void setIdDocNumber(String idDocNumber) {
            this.idDocNumber = idDocNumber;
        }

        public String getIdDocCopy() {
            return idDocCopy;
        }

        public void setIdDocCopy(String idDocCopy) {
            this.idDocCopy = idDocCopy;
        }

        public String getIdDocCopyId() {
            return idDocCopyId;
        }

        public void setIdDocCopyId(String idDocCopyId) {
            this.idDocCopyId = idDocCopyId;
        }

        public String getIdDocCopyName() {
            return idDocCopyName;
        }

        public void setIdDocCopyName(String idDocCopyName) {
            this.idDocCopyName = idDocCopyName;
        }

        public String getIdDocNational() {
            return idDocNational;
        }

        public void setIdDocNational(String idDocNational) {
            this.idDocNational = idDocNational;
        }

        public String getIdDocNationalId() {
            return idDocNationalId;
        }

        public void setIdDocNationalId(String idDocNationalId) {
            this.idDocNationalId = idDocNationalId;
        }

        public String getIdDocNationalName() {
            return idDocNationalName;
        }

        public void setIdDocNationalName(String idDocNationalName) {
            this.idDocNationalName = idDocNationalName;
        }

        public String getDocPeriodBegin() {
            return docPeriodBegin;
        }

        public void setDocPeriodBegin(String docPeriodBegin) {
            this.docPeriodBegin = docPeriodBegin;
        }

        public String getDocPeriodEnd() {
            return docPeriodEnd;
        }

        public void setDocPeriodEnd(String docPeriodEnd) {
            this.docPeriodEnd = docPeriodEnd;
        }

        public String getAutoWithdraw() {
            return autoWithdraw;
        }

        public void setAutoWithdraw(String autoWithdraw) {
            this.autoWithdraw = autoWithdraw;
        }

        public String getSettleType() {
            return settleType;
        }

        public void setSettleType(String settleType) {
            this.settleType = settleType;
        }
    }

    /**
     * Holds twelve String members for a contact person, repeating the identity-document pattern
     * with a contact prefix, all independent of IdentityInfoDTO.
     */
    public static class ContactInfoDTO {

        private String contactName;
        /**
         * contactPhone and contactEmail are stored with no format check, so malformed values are
         * returned by the getters exactly as set.
         */
        private String contactPhone;
        private String contactEmail;
        private String contactIdDocNumber;
        /**
         * The copy and national-side triples follow the same value, Id and Name pattern, and each
         * member must be set on its own.
         */
        private String contactIdDocCopy;
        private String contactIdDocCopyId;
        private String contactIdDocCopyName;
        private String contactIdDocNational;
        private String contactIdDocNationalId;
        private String contactIdDocNationalName;
        /**
         * contactIdPeriodBegin and contactIdPeriodEnd are plain text and never ordered or parsed
         * here, so an end before the begin is kept as given.
         */
        private String contactIdPeriodBegin;
        private String contactIdPeriodEnd;

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public String getContactEmail() {
            return contactEmail;
        }

        public void setContactEmail(String contactEmail) {
            this.contactEmail = contactEmail;
        }

        public String getContactIdDocNumber() {
            return contactIdDocNumber;
        }

        public void setContactIdDocNumber(String contactIdDocNumber) {
            this.contactIdDocNumber = contactIdDocNumber;
        }

        public String getContactIdDocCopy() {
            return contactIdDocCopy;
        }

        public void setContactIdDocCopy(String contactIdDocCopy) {
            this.contactIdDocCopy = contactIdDocCopy;
        }

        public String getContactIdDocCopyId() {
            return contactIdDocCopyId;
        }

        public void setContactIdDocCopyId(String contactIdDocCopyId) {
            this.contactIdDocCopyId = contactIdDocCopyId;
        }

        public String getContactIdDocCopyName() {
            return contactIdDocCopyName;
        }

        public void setContactIdDocCopyName(String contactIdDocCopyName) {
            this.contactIdDocCopyName = contactIdDocCopyName;
        }

        public String getContactIdDocNational() {
            return contactIdDocNational;
        }

        public void setContactIdDocNational(String contactIdDocNational) {
            this.contactIdDocNational = contactIdDocNational;
        }

        public String getContactIdDocNationalId() {
            return contactIdDocNationalId;
        }

        public void setContactIdDocNationalId(String contactIdDocNationalId) {
            this.contactIdDocNationalId = contactIdDocNationalId;
        }

        public String getContactIdDocNationalName() {
            return contactIdDocNationalName;
        }

        public void setContactIdDocNationalName(String contactIdDocNationalName) {
            this.contactIdDocNationalName = contactIdDocNationalName;
        }

        public String getContactIdPeriodBegin() {
            return contactIdPeriodBegin;
        }

        public void setContactIdPeriodBegin(String contactIdPeriodBegin) {
            this.contactIdPeriodBegin = contactIdPeriodBegin;
        }

        public String getContactIdPeriodEnd() {
            return contactIdPeriodEnd;
        }

        public void setContactIdPeriodEnd(String contactIdPeriodEnd) {
            this.contactIdPeriodEnd = contactIdPeriodEnd;
        }
    }
}
