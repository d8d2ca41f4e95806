/*
 * Stand-in for the producer library's ProducerConfig, which no registry serves: the producer's
 * settings, each starting at a default of its own, with the setters the appender calls and getters
 * to read the effective values back.
 */
package com.taldenex.lts.producer;

public class ProducerConfig {

    private String projectId;

    private int totalSizeInBytes = 100 * 1024 * 1024;

    private long maxBlockMs = 60 * 1000L;

    private int ioThreadCount = 8;

    private int batchSizeThresholdInBytes = 512 * 1024;

    private int batchCountThreshold = 4096;

    private int lingerMs = 2000;

    private int retries = 10;

    private int maxReservedAttempts = 11;

    private long baseRetryBackoffMs = 100L;

    private long maxRetryBackoffMs = 50 * 1000L;

    private int maxSingleLogSizeInBytes = 5 * 1024 * 1024;

    private boolean enableLocalTest = false;

    private boolean giveUpExtraLongSingleLog = false;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public int getTotalSizeInBytes() {
        return totalSizeInBytes;
    }

    public void setTotalSizeInBytes(int totalSizeInBytes) {
        this.totalSizeInBytes = totalSizeInBytes;
    }

    public long getMaxBlockMs() {
        return maxBlockMs;
    }

    public void setMaxBlockMs(long maxBlockMs) {
        this.maxBlockMs = maxBlockMs;
    }

    public int getIoThreadCount() {
        return ioThreadCount;
    }

    public void setIoThreadCount(int ioThreadCount) {
        this.ioThreadCount = ioThreadCount;
    }

    public int getBatchSizeThresholdInBytes() {
        return batchSizeThresholdInBytes;
    }

    public void setBatchSizeThresholdInBytes(int batchSizeThresholdInBytes) {
        this.batchSizeThresholdInBytes = batchSizeThresholdInBytes;
    }

    public int getBatchCountThreshold() {
        return batchCountThreshold;
    }

    public void setBatchCountThreshold(int batchCountThreshold) {
        this.batchCountThreshold = batchCountThreshold;
    }

    public int getLingerMs() {
        return lingerMs;
    }

    public void setLingerMs(int lingerMs) {
        this.lingerMs = lingerMs;
    }

    public int getRetries() {
        return retries;
    }

    public void setRetries(int retries) {
        this.retries = retries;
    }

    public int getMaxReservedAttempts() {
        return maxReservedAttempts;
    }

    public void setMaxReservedAttempts(int maxReservedAttempts) {
        this.maxReservedAttempts = maxReservedAttempts;
    }

    public long getBaseRetryBackoffMs() {
        return baseRetryBackoffMs;
    }

    public void setBaseRetryBackoffMs(long baseRetryBackoffMs) {
        this.baseRetryBackoffMs = baseRetryBackoffMs;
    }

    public long getMaxRetryBackoffMs() {
        return maxRetryBackoffMs;
    }

    public void setMaxRetryBackoffMs(long maxRetryBackoffMs) {
        this.maxRetryBackoffMs = maxRetryBackoffMs;
    }

    public int getMaxSingleLogSizeInBytes() {
        return maxSingleLogSizeInBytes;
    }

    public void setMaxSingleLogSizeInBytes(int maxSingleLogSizeInBytes) {
        this.maxSingleLogSizeInBytes = maxSingleLogSizeInBytes;
    }

    public boolean isEnableLocalTest() {
        return enableLocalTest;
    }

    public void setEnableLocalTest(boolean enableLocalTest) {
        this.enableLocalTest = enableLocalTest;
    }

    public boolean isGiveUpExtraLongSingleLog() {
        return giveUpExtraLongSingleLog;
    }

    public void setGiveUpExtraLongSingleLog(boolean giveUpExtraLongSingleLog) {
        this.giveUpExtraLongSingleLog = giveUpExtraLongSingleLog;
    }
}
