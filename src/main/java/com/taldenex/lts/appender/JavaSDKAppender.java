/*
 * Holds a project's connection values and optional tuning values, and turns them into a ready log
 * producer. Callers fill a Builder from custom(), and its builder() method checks the four
 * required strings and copies every field into a new instance. getProducer() then checks the
 * required strings again and builds a ProjectConfig from them. It copies each tuning value that is
 * not null onto a fresh ProducerConfig, constructs a LogProducer from that config and registers
 * the project config on it.
 */
package com.taldenex.lts.appender;

import com.taldenex.lts.producer.LogProducer;
import com.taldenex.lts.producer.Producer;
import com.taldenex.lts.producer.ProducerConfig;
import com.taldenex.lts.producer.ProjectConfig;
import com.taldenex.lts.producer.exception.ClientException;
import com.taldenex.lts.producer.util.Utils;

import java.util.Optional;

public class JavaSDKAppender {

    private String projectId;

    private String accessKeyId;

    private String accessKeySecret;

    private String regionName;

    private Producer producer;

    /**
     * The tuning fields use boxed types so that null can mean "not set", which setProducerConfig
     * reads as leaving the ProducerConfig value untouched.
     */
    private Integer totalSizeInBytes;

    private Long maxBlockMs;

    private Integer ioThreadCount;

    private Integer batchSizeThresholdInBytes;

    private Integer batchCountThreshold;

    private Integer lingerMs;

    private Integer retries;

    private Integer maxReservedAttempts;

    private Long baseRetryBackoffMs;

    private Long maxRetryBackoffMs;

    private Integer maxSingleLogSizeInBytes;

    private Boolean enableLocalTest;

    private Boolean giveUpExtraLongSingleLog;


    /**
     * The constructor is private, so instances come only from Builder.builder(), after the
     * required-value checks have run.
     */
    private JavaSDKAppender() {
    }

    /**
     * The required-value checks run first, so a failing one ends the call before any config or
     * producer is created. Each call builds and returns a new LogProducer, so calling twice gives
     * two separate producers.
     */
    public Producer getProducer() throws ClientException {
        Utils.assertArgumentNotNullOrEmpty(accessKeyId, "accessKeyId");
        Utils.assertArgumentNotNullOrEmpty(accessKeySecret, "accessKeySecret");
        Utils.assertArgumentNotNullOrEmpty(projectId, "projectId");
        Utils.assertArgumentNotNullOrEmpty(regionName, "regionName");
        ProjectConfig projectConfig = buildProjectConfig();
        ProducerConfig producerConfig = new ProducerConfig();
        // Every tuning value and the project id are set on the config before it is handed to the
        // LogProducer constructor on the next lines.
        this.setProducerConfig(producerConfig);
        producerConfig.setProjectId(this.projectId);
        Producer producer = new LogProducer(producerConfig);
        // The producer receives the project config only after construction; this config carries
        // the region and credentials, which the ProducerConfig never holds.
        producer.putProjectConfig(projectConfig);
        return producer;
    }

    /**
     * Only non-null values are copied, so the ProducerConfig's own values stay in place for
     * anything the builder did not set. For example, if only lingerMs was set to 100,
     * setLingerMs(100) is the only one of the thirteen setters called.
     */
    private void setProducerConfig(ProducerConfig producerConfig) {
        Optional.ofNullable(totalSizeInBytes).ifPresent(producerConfig::setTotalSizeInBytes);
        Optional.ofNullable(maxBlockMs).ifPresent(producerConfig::setMaxBlockMs);
        Optional.ofNullable(ioThreadCount).ifPresent(producerConfig::setIoThreadCount);
        Optional.ofNullable(batchSizeThresholdInBytes).ifPresent(producerConfig::setBatchSizeThresholdInBytes);
        Optional.ofNullable(batchCountThreshold).ifPresent(producerConfig::setBatchCountThreshold);
        Optional.ofNullable(lingerMs).ifPresent(producerConfig::setLingerMs);
        Optional.ofNullable(retries).ifPresent(producerConfig::setRetries);
        Optional.ofNullable(maxReservedAttempts).ifPresent(producerConfig::setMaxReservedAttempts);
        Optional.ofNullable(baseRetryBackoffMs).ifPresent(producerConfig::setBaseRetryBackoffMs);
        Optional.ofNullable(maxRetryBackoffMs).ifPresent(producerConfig::setMaxRetryBackoffMs);
        Optional.ofNullable(maxSingleLogSizeInBytes).ifPresent(producerConfig::setMaxSingleLogSizeInBytes);
        Optional.ofNullable(enableLocalTest).ifPresent(producerConfig::setEnableLocalTest);
        Optional.ofNullable(giveUpExtraLongSingleLog).ifPresent(producerConfig::setGiveUpExtraLongSingleLog);
    }

    /**
     * All four constructor arguments are Strings, so swapping their order would still compile; the
     * order here is project id, region, key id, key secret.
     */
    private ProjectConfig buildProjectConfig() {
        return new ProjectConfig(this.projectId, this.regionName, this.accessKeyId, this.accessKeySecret);
    }

    /**
     * Each call returns a new, empty Builder, so builders never share state.
     */
    public static Builder custom() {
        return new Builder();
    }


    /**
     * A mutable collector whose setters return the same Builder so calls can be chained. The
     * values are copied out only when builder() runs, so later setter calls do not change an
     * instance that was already built.
     */
    public static final class Builder {

        private String projectId;

        private String accessKeyId;

        private String accessKeySecret;

        private String regionName;

        /**
         * Optional values left as null here stay null on the built instance and are skipped when
         * the producer config is filled.
         */
        private Integer totalSizeInBytes;

        private Long maxBlockMs;

        private Integer ioThreadCount;

        private Integer batchSizeThresholdInBytes;

        private Integer batchCountThreshold;

        private Integer lingerMs;

        private Integer retries;

        private Integer maxReservedAttempts;

        private Long baseRetryBackoffMs;

        private Long maxRetryBackoffMs;

        private Integer maxSingleLogSizeInBytes;

        private Boolean enableLocalTest;

        private Boolean giveUpExtraLongSingleLog;


        /**
         * The setters accept any value, including null or empty strings; required values are
         * checked only when builder() runs.
         */
        public Builder setAccessKeyId(String accessKeyId) {
            this.accessKeyId = accessKeyId;
            return this;
        }

        public Builder setAccessKeySecret(String accessKeySecret) {
            this.accessKeySecret = accessKeySecret;
            return this;
        }

        public Builder setProjectId(String projectId) {
            this.projectId = projectId;
            return this;
        }

        public Builder setRegionName(String regionName) {
            this.regionName = regionName;
            return this;
        }

        /**
         * The setter does no range check; whatever is stored here is passed unchanged to
         * ProducerConfig when it is not null.
         */
        public Builder setTotalSizeInBytes(Integer totalSizeInBytes) {
            this.totalSizeInBytes = totalSizeInBytes;
            return this;
        }

        public Builder setMaxBlockMs(Long maxBlockMs) {
            this.maxBlockMs = maxBlockMs;
            return this;
        }

        public Builder setIoThreadCount(Integer ioThreadCount) {
            this.ioThreadCount = ioThreadCount;
            return this;
        }

        public Builder setBatchSizeThresholdInBytes(Integer batchSizeThresholdInBytes) {
            this.batchSizeThresholdInBytes = batchSizeThresholdInBytes;
            return this;
        }

        public Builder setBatchCountThreshold(Integer batchCountThreshold) {
            this.batchCountThreshold = batchCountThreshold;
            return this;
        }

        public Builder setLingerMs(Integer lingerMs) {
            this.lingerMs = lingerMs;
            return this;
        }

        public Builder setRetries(Integer retries) {
            this.retries = retries;
            return this;
        }

        public Builder setMaxReservedAttempts(Integer maxReservedAttempts) {
            this.maxReservedAttempts = maxReservedAttempts;
            return this;
        }

        public Builder setBaseRetryBackoffMs(Long baseRetryBackoffMs) {
            this.baseRetryBackoffMs = baseRetryBackoffMs;
            return this;
        }

        public Builder setMaxRetryBackoffMs(Long maxRetryBackoffMs) {
            this.maxRetryBackoffMs = maxRetryBackoffMs;
            return this;
        }

        public Builder setMaxSingleLogSizeInBytes(Integer maxSingleLogSizeInBytes) {
            this.maxSingleLogSizeInBytes = maxSingleLogSizeInBytes;
            return this;
        }

        public Builder setEnableLocalTest(Boolean enableLocalTest) {
            this.enableLocalTest = enableLocalTest;
            return this;
        }

        public Builder setGiveUpExtraLongSingleLog(Boolean giveUpExtraLongSingleLog) {
            this.giveUpExtraLongSingleLog = giveUpExtraLongSingleLog;
            return this;
        }

        /**
         * The four required strings are checked before any field is copied, so a failing check
         * leaves the new instance unused and throws ClientException from the assertion. The copied
         * values are the ones the builder holds at the time of this call.
         */
        public JavaSDKAppender builder() throws ClientException {
            final JavaSDKAppender javaSDKAppender = new JavaSDKAppender();
            Utils.assertArgumentNotNullOrEmpty(accessKeyId,"accessKeyId");
            Utils.assertArgumentNotNullOrEmpty(accessKeySecret,"accessKeySecret");
            Utils.assertArgumentNotNullOrEmpty(projectId,"projectId");
            Utils.assertArgumentNotNullOrEmpty(regionName,"regionName");
            javaSDKAppender.projectId = this.projectId;
            javaSDKAppender.accessKeyId = this.accessKeyId;
            javaSDKAppender.accessKeySecret = this.accessKeySecret;
            javaSDKAppender.regionName = this.regionName;
            // Optional values are copied as they are, nulls included, and getProducer later
            // decides which of them to apply.
            javaSDKAppender.totalSizeInBytes = this.totalSizeInBytes;
            javaSDKAppender.maxBlockMs = this.maxBlockMs;
            javaSDKAppender.ioThreadCount = this.ioThreadCount;
            javaSDKAppender.batchSizeThresholdInBytes = this.batchSizeThresholdInBytes;
            javaSDKAppender.batchCountThreshold = this.batchCountThreshold;
            javaSDKAppender.lingerMs = this.lingerMs;
            javaSDKAppender.retries = this.retries;
            javaSDKAppender.maxReservedAttempts = this.maxReservedAttempts;
            javaSDKAppender.baseRetryBackoffMs = this.baseRetryBackoffMs;
            javaSDKAppender.maxRetryBackoffMs = this.maxRetryBackoffMs;
            javaSDKAppender.maxSingleLogSizeInBytes = this.maxSingleLogSizeInBytes;
            javaSDKAppender.enableLocalTest = this.enableLocalTest;
            javaSDKAppender.giveUpExtraLongSingleLog = this.giveUpExtraLongSingleLog;
            return javaSDKAppender;
        }


    }

}
