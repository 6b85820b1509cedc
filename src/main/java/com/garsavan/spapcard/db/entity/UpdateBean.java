/*
 * Plain bean for one release: version string, changelog lines, install package address and file
 * MD5, each with a getter and a setter and no checks.
 */
package com.garsavan.spapcard.db.entity;

import java.util.List;

/**
 * 新版本信息
 */
public class UpdateBean {

    private String version;
    /**
     * Has no default, so it is null until set; each element is one changelog entry as given.
     */
    private List<String> changelog;
    private String fullInstall;    //安装包地址
    private String fileMD5;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public List<String> getChangelog() {
        return changelog;
    }

    public void setChangelog(List<String> changelog) {
        this.changelog = changelog;
    }

    public String getFullInstall() {
        return fullInstall;
    }

    public void setFullInstall(String fullInstall) {
        this.fullInstall = fullInstall;
    }

    public String getFileMD5() {
        return fileMD5;
    }

    public void setFileMD5(String fileMD5) {
        this.fileMD5 = fileMD5;
    }
}
