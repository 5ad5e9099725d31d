package applock.lockapp.fingerprintlockapp.model;

/**
 * One house ad of the navigation screen: title, store link (package id) and icon.
 */
public class EvolvoAdModel {
    public final String ad_title;
    public final String ad_link;
    public final int ad_icon;

    /**
     * The fields are final and set only here; the getters return them unchanged.
     */
    public EvolvoAdModel(String title, String link, int icon) {
        this.ad_title = title;
        this.ad_link = link;
        this.ad_icon = icon;
    }

    public String getAd_title() {
        return ad_title;
    }

    public String getAd_link() {
        return ad_link;
    }

    public int getAd_icon() {
        return ad_icon;
    }
}
