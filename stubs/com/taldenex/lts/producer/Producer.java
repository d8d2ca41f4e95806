/*
 * Stand-in for the producer library's Producer interface, which no registry serves: only the member
 * that the appender calls.
 */
package com.taldenex.lts.producer;

public interface Producer {

    void putProjectConfig(ProjectConfig projectConfig);
}
