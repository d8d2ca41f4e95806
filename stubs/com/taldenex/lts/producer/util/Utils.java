/*
 * Stand-in for the producer library's Utils, which no registry serves: the argument check that the
 * appender calls.
 */
package com.taldenex.lts.producer.util;

import com.taldenex.lts.producer.exception.ClientException;

public final class Utils {

    private Utils() {
    }

    public static void assertArgumentNotNullOrEmpty(String value, String argumentName) throws ClientException {
        if (value == null || value.isEmpty()) {
            throw new ClientException(argumentName + " cannot be null or empty");
        }
    }
}
