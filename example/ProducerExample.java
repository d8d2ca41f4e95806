/*
 * Builds an appender from the four required values plus three optional ones, casts its producer to
 * LogProducer, then reads back the producer-level settings and the project registered under the
 * given id.
 */
import com.taldenex.lts.appender.JavaSDKAppender;
import com.taldenex.lts.producer.LogProducer;
import com.taldenex.lts.producer.ProducerConfig;
import com.taldenex.lts.producer.ProjectConfig;

/** Builds an appender with a few optional values and prints the producer's effective settings. */
public class ProducerExample {

    public static void main(String[] args) throws Exception {
        // builder() checks the required values and throws ClientException when one is empty, as
        // the test shows for regionName; main declares throws Exception, so that failure ends the
        // program.
        JavaSDKAppender appender = JavaSDKAppender.custom()
                .setProjectId("demo-project")
                .setRegionName("region-east-1")
                .setAccessKeyId("my-access-key-id")
                .setAccessKeySecret("my-access-key-secret")
                .setIoThreadCount(2)
                .setLingerMs(500)
                .setMaxBlockMs(10000L)
                .builder();
        // The cast reaches getProducerConfig and getProjectConfig, which the Producer interface
        // does not declare.
        LogProducer producer = (LogProducer) appender.getProducer();

        ProducerConfig config = producer.getProducerConfig();
        System.out.println("projectId=" + config.getProjectId());
        System.out.println("ioThreadCount=" + config.getIoThreadCount());
        System.out.println("lingerMs=" + config.getLingerMs());
        System.out.println("maxBlockMs=" + config.getMaxBlockMs());
        // None of the settings printed from here on were passed to the builder.
        System.out.println("totalSizeInBytes=" + config.getTotalSizeInBytes());
        System.out.println("batchSizeThresholdInBytes=" + config.getBatchSizeThresholdInBytes());
        System.out.println("batchCountThreshold=" + config.getBatchCountThreshold());
        System.out.println("retries=" + config.getRetries());
        System.out.println("maxReservedAttempts=" + config.getMaxReservedAttempts());
        System.out.println("baseRetryBackoffMs=" + config.getBaseRetryBackoffMs());
        System.out.println("maxRetryBackoffMs=" + config.getMaxRetryBackoffMs());
        System.out.println("maxSingleLogSizeInBytes=" + config.getMaxSingleLogSizeInBytes());
        System.out.println("enableLocalTest=" + config.isEnableLocalTest());
        System.out.println("giveUpExtraLongSingleLog=" + config.isGiveUpExtraLongSingleLog());

        // The lookup id must match the one given to setProjectId, since the producer registers the
        // project under that id.
        ProjectConfig project = producer.getProjectConfig("demo-project");
        System.out.println("registered project=" + project.getProjectId() + " region=" + project.getRegionName());
    }
}
