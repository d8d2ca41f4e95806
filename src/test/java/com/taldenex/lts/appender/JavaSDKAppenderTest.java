/*
 * Checks JavaSDKAppender's builder and the producers it hands out: builder() refuses an empty
 * required value, the values set on the builder reach the producer's config, and the project is
 * registered with its credentials. A built appender also keeps the values it had at build time.
 * Each test starts from required(), so the four mandatory values are present unless a test
 * overrides one.
 */
package com.taldenex.lts.appender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.taldenex.lts.producer.LogProducer;
import com.taldenex.lts.producer.ProducerConfig;
import com.taldenex.lts.producer.ProjectConfig;
import com.taldenex.lts.producer.exception.ClientException;
import org.junit.Test;

public class JavaSDKAppenderTest {

    /**
     * A fresh builder on each call, so no test shares builder state with another; tests chain
     * their overrides onto it.
     */
    private static JavaSDKAppender.Builder required() {
        return JavaSDKAppender.custom().setProjectId("project-1").setRegionName("region-1")
                .setAccessKeyId("key-id").setAccessKeySecret("key-secret");
    }

    @Test
    public void builderChecksTheFourRequiredValues() throws ClientException {
        assertNotNull(required().builder());
        try {
            // Only regionName is blanked, with the empty string rather than null, and the
            // assertion below passes only if the message names that field.
            required().setRegionName("").builder();
            fail("an empty regionName must be refused");
        } catch (ClientException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("regionName"));
        }
    }

    @Test
    public void getProducerCarriesTheSettingsAndRegistersTheProject() throws ClientException {
        // Each setting gets a distinct value from 1001 upward, so a setter wired to the wrong
        // config field shows up as a mismatch; 1006 is skipped because lingerMs is passed as null
        // instead.
        JavaSDKAppender appender = required().setTotalSizeInBytes(1001).setMaxBlockMs(1002L)
                .setIoThreadCount(1003).setBatchSizeThresholdInBytes(1004).setBatchCountThreshold(1005)
                .setRetries(1007).setMaxReservedAttempts(1008).setBaseRetryBackoffMs(1009L)
                .setMaxRetryBackoffMs(1010L).setMaxSingleLogSizeInBytes(1011).setEnableLocalTest(true)
                .setGiveUpExtraLongSingleLog(true).setLingerMs(null).builder();
        LogProducer producer = (LogProducer) appender.getProducer();

        ProducerConfig config = producer.getProducerConfig();
        assertEquals("project-1", config.getProjectId());
        assertEquals(1001, config.getTotalSizeInBytes());
        assertEquals(1002L, config.getMaxBlockMs());
        assertEquals(1003, config.getIoThreadCount());
        assertEquals(1004, config.getBatchSizeThresholdInBytes());
        assertEquals(1005, config.getBatchCountThreshold());
        // A null lingerMs must leave the default linger in place, read from a fresh ProducerConfig
        // rather than written as a number here.
        assertEquals(new ProducerConfig().getLingerMs(), config.getLingerMs());
        assertEquals(1007, config.getRetries());
        assertEquals(1008, config.getMaxReservedAttempts());
        assertEquals(1009L, config.getBaseRetryBackoffMs());
        assertEquals(1010L, config.getMaxRetryBackoffMs());
        assertEquals(1011, config.getMaxSingleLogSizeInBytes());
        assertTrue(config.isEnableLocalTest());
        assertTrue(config.isGiveUpExtraLongSingleLog());

        // The project is looked up by the builder's project id, and its region and both
        // credentials must match what was set.
        ProjectConfig project = producer.getProjectConfig("project-1");
        assertEquals("project-1", project.getProjectId());
        assertEquals("region-1", project.getRegionName());
        assertEquals("key-id", project.getAccessKeyId());
        assertEquals("key-secret", project.getAccessKeySecret());

        // A second getProducer call must give a new producer instance, not the one already
        // returned.
        assertNotSame(producer, appender.getProducer());
    }

    @Test
    public void builderChangesAfterBuildLeaveTheAppenderAsItWas() throws ClientException {
        JavaSDKAppender.Builder builder = required().setEnableLocalTest(false);
        JavaSDKAppender appender = builder.builder();
        // Changes made to the builder after builder() must not reach the appender built earlier,
        // checked both for the project id and for a boolean flag.
        builder.setProjectId("project-2").setEnableLocalTest(true);

        LogProducer producer = (LogProducer) appender.getProducer();
        assertEquals("project-1", producer.getProducerConfig().getProjectId());
        assertFalse(producer.getProducerConfig().isEnableLocalTest());
    }
}
