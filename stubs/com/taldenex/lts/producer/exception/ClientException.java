/*
 * Stand-in for the producer library's ClientException, which no registry serves: a checked exception
 * that carries the message of a failed client-side check.
 */
package com.taldenex.lts.producer.exception;

public class ClientException extends Exception {

    public ClientException(String message) {
        super(message);
    }
}
