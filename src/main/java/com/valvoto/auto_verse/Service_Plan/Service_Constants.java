/*
 * Holds the string keys that service plan code shares for Bundle arguments and data fields, such
 * as the gift flags and service list.
 */
package com.valvoto.auto_verse.Service_Plan;

public class Service_Constants {
    public static final String TOTALSERVICE = "total_services";
    public static final String USED_SERVICE = "used_services_count";
    public static final String UNUSED_SERVICE = "unused_services_count";
    /**
     * Has the same value as SERVICE_TITLE, so both constants address one entry.
     */
    public static final String COUPEN_TITLE = "CouponTitle";
    public static final String COUPON_DETAIL = "CouponDetail";
    public static final String SERVICE_ARRAYLLIST = "service_arraylist";
    public static final String GRAYOUT ="GrayOutStatus" ;
    /**
     * Has the same value as SERVICE_IMAGE, so either name reads the same field.
     */
    public static final String IMAGE_SERVICE = "ServiceImg";
    public static final String DATE = "RecievedDate";
    public static final String COUPONID = "CouponID";
    public static final String SERVICE_BOOLEAN = "servcieboolean";
    public static final String SERVICE_TITLE = "CouponTitle";
    public static final String SERVICE_TYPE = "ServiceType";
    public static final String SERVICE_IMAGE = "ServiceImg";

}
