/*
 * Holds one app-update record that Gson fills from JSON, with seven fields for the enable flag,
 * version code and name, force flag, package name, type and web URL. Callers read and write it
 * through plain getters and setters, and it can be sent through Java serialization.
 */
package promote.view;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppUpdateBean implements Serializable {

    @SerializedName("enable")
    private Boolean enable;
    @SerializedName("versionCode")
    private Integer versionCode;
    @SerializedName("versionName")
    private String versionName;
    @SerializedName("isForce")
    private Boolean isForce;
    @SerializedName("packageName")
    private String packageName;
    @SerializedName("type")
    private String type;
    @SerializedName("webUrl")
    private String webUrl;

    /**
     * Returns null when "enable" was absent, so unboxing it to boolean would throw
     * NullPointerException.
     */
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

    public Integer getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public void setIsForce(Boolean isForce) {
        this.isForce = isForce;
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

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    @Override
    public String toString() {
        // String values are quoted, so a null versionName prints as versionName='null'.
        return "AppUpdateBean{" +
                "enable=" + enable +
                ", versionCode=" + versionCode +
                ", versionName='" + versionName + '\'' +
                ", isForce=" + isForce +
                ", packageName='" + packageName + '\'' +
                ", type='" + type + '\'' +
                ", webUrl='" + webUrl + '\'' +
                '}';
    }
}
