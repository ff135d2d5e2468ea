/*
 * Serializable holder for app-update settings: three Boolean flags (enable, force, encode),
 * version data in both a deprecated single form and a string plural form, a package name, a type,
 * a web URL and a description list. The constructor sets only the flags, each to false, and every
 * other field stays null until its setter is called.
 */
package promote.core.update;

import com.dalronor.maps.driving.directions.routeplanner.AdLogger;

import java.io.Serializable;
import java.util.List;

public class AppUpdateEntity implements Serializable {

    private Boolean enable;
    private Boolean isForce;
    private Boolean isEncode;
    @Deprecated
    private Integer versionCode;
    @Deprecated
    private String versionName;
    private String versionCodes;
    private String versionNames;
    private String packageName;
    private String type;
    private String webUrl;
    private List<?> desc;

    /**
     * Starting the flags at false rather than null lets callers unbox getEnable, getIsForce and
     * isEncode without a null check, unless a setter later stores null.
     */
    public AppUpdateEntity() {
        this.enable = false;
        this.isForce = false;
        this.isEncode = false;
    }

    public List<?> getDesc() {
        return desc;
    }

    public Boolean getEnable() {
        return enable;
    }

    public Boolean getIsForce() {
        return isForce;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getType() {
        return type;
    }

    /**
     * Deprecated single-value field, kept alongside getVersionCodes; nothing here keeps the two in
     * step.
     */
    public Integer getVersionCode() {
        return versionCode;
    }

    /**
     * Returned exactly as stored; this class never parses or checks the string.
     */
    public String getVersionCodes() {
        return versionCodes;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getVersionNames() {
        return versionNames;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public Boolean isEncode() {
        return isEncode;
    }

    public void setDesc(List<?> desc) {
        this.desc = desc;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public void setEncode(Boolean encode) {
        isEncode = encode;
    }

    public void setForce(Boolean force) {
        isForce = force;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionCodes(String versionCodes) {
        this.versionCodes = versionCodes;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionNames(String versionNames) {
        this.versionNames = versionNames;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    @Override
    public String toString() {
        // Builds the text by concatenating each field after a separator from AdLogger.decode,
        // appends a quote after each string field and closes with a brace. Null fields print as
        // "null" through string concatenation, and desc prints through the list's own toString.
        return AdLogger.decode(new byte[]{}, new byte[]{}) + enable + AdLogger.decode(new byte[]{}, new byte[]{}) + isForce + AdLogger.decode(new byte[]{}, new byte[]{}) + isEncode + AdLogger.decode(new byte[]{}, new byte[]{}) + versionCode + AdLogger.decode(new byte[]{}, new byte[]{}) + versionName + '\'' + AdLogger.decode(new byte[]{}, new byte[]{}) + versionCodes + '\'' + AdLogger.decode(new byte[]{}, new byte[]{}) + versionNames + '\'' + AdLogger.decode(new byte[]{}, new byte[]{}) + packageName + '\'' + AdLogger.decode(new byte[]{}, new byte[]{}) + type + '\'' + AdLogger.decode(new byte[]{}, new byte[]{}) + webUrl + '\'' + AdLogger.decode(new byte[]{}, new byte[]{}) + desc + '}';
    }
}
