/*
 * Stand-in for the producer library's ProjectConfig, which no registry serves: the project id,
 * region and credentials that a producer uses for one project.
 */
package com.taldenex.lts.producer;

public class ProjectConfig {

    private final String projectId;

    private final String regionName;

    private final String accessKeyId;

    private final String accessKeySecret;

    public ProjectConfig(String projectId, String regionName, String accessKeyId, String accessKeySecret) {
        this.projectId = projectId;
        this.regionName = regionName;
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }
}
