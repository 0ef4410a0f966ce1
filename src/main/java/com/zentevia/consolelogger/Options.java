/*
 * Message levels, declared in the same order that ConsoleLogger.Log uses for filtering.
 */
package com.zentevia.consolelogger;

public enum Options {DEBUG, ERROR, WARNING,RELEASE}
