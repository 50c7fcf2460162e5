/*
 * Holds one service entry as strings fixed at construction, plus a mutable checked flag that
 * callers set with setChecked and read back with getChecked. The class is Serializable, so any
 * field added later must be serializable as well.
 */
package com.valvoto.auto_verse.Service_Schedule;

import java.io.Serializable;

/*A service of a plan*/
public class ServiceModel implements Serializable {
    /**
     * All seven values are kept as strings, including counts and flags, so any numeric or yes/no
     * reading of them is left to the caller.
     */
    private final String titleService, imageService, totalService, usedService, isGift, grayOutService, service_type;
    /**
     * This is the only mutable state, and it starts false because the constructor never sets it.
     */
    private boolean checked;

    public ServiceModel(String titleService, String imageService, String totalService, String usedService,
                        String isGift, String grayOutService, String service_type) {
        this.titleService = titleService;
        this.imageService = imageService;
        this.totalService = totalService;
        this.usedService = usedService;
        this.isGift = isGift;
        this.grayOutService = grayOutService;
        this.service_type = service_type;
    }

    public String getTitleService() {
        return titleService;
    }

    public String getImageService() {
        return imageService;
    }

    public String getTotalService() {
        return totalService;
    }

    public String getUsedService() {
        return usedService;
    }

    public String getIsGift() {
        return isGift;
    }

    public String getGrayOutService() {
        return grayOutService;
    }

    public String getService_type() {
        return service_type;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
