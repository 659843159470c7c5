/*
 * Prints log lines to standard output as the bracketed level followed by the message.
 */
package com.lormelix.utils;

import com.lormelix.enums.LogType;

public class BaseUtil {

    public static void printLog(LogType logType, String message) {
        System.out.println("[" + logType + "] " + message);
    }
}
