/*
 * Stand-in for the producer library's LogProducer, which no registry serves. It keeps the config it
 * was built with and the project configs put into it, keyed by project id. It sends no logs.
 */
package com.taldenex.lts.producer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LogProducer implements Producer {

    private final ProducerConfig producerConfig;

    private final Map<String, ProjectConfig> projectConfigs = new ConcurrentHashMap<>();

    public LogProducer(ProducerConfig producerConfig) {
        this.producerConfig = producerConfig;
    }

    @Override
    public void putProjectConfig(ProjectConfig projectConfig) {
        projectConfigs.put(projectConfig.getProjectId(), projectConfig);
    }

    public ProducerConfig getProducerConfig() {
        return producerConfig;
    }

    public ProjectConfig getProjectConfig(String projectId) {
        return projectConfigs.get(projectId);
    }
}
