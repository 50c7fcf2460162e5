/*
 * Mutable holder for one record's text values, all kept as strings and passed through paired
 * setters and getters with no validation or conversion, so dates and mileage keep whatever form
 * callers supply and each getter returns null until its setter has run.
 */
package com.valvoto.auto_verse.Profile_VALVOTO;

public class StoneEagleModle {
    private  String title;
    private String Mileage;
    private String description;
    private String terms;
    private String startDate;
    private String endDate;
    private String contractStatus;
    private String deal;
    private String refNo;
    private String ProductImage;
    public void setTerms(String terms) {
        this.terms = terms;
    }
    public String getTerms() {
        return terms;
    }

    /**
     * The field is capitalised Mileage and the parameter is not, so this plain assignment reaches
     * the field; giving the parameter the field's exact name would make it assign to itself.
     */
    public void setMileage(String mileage) {
        Mileage = mileage;
    }
    public String getMileage() {
        return Mileage;
    }


    public void setDescription(String description) {
        this.description = description;
    }
    public String getDescription() {
        return description;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }
    public String getRefNo() {
        return refNo;
    }

    /**
     * Stored as given; no date format, or order against endDate, is checked.
     */
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
    public String getStartDate() {
        return startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
    public String getEndDate() {
        return endDate;
    }

    public void setDeal(String deal) {
        this.deal = deal;
    }
    public String getDeal() {
        return deal;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    public String getTitle() {
        return title;
    }

    public void setContractStatus(String status) {
        contractStatus = status;
    }
    public String getContractStatus() {
        return contractStatus;
    }
    public String getProductImage() {
        return ProductImage;
    }

    /**
     * Same capitalised-field pattern as setMileage, relying on the parameter's lowercase first
     * letter.
     */
    public void setProductImage(String productImage) {
        ProductImage = productImage;
    }

}
