/*
 * The only log level, printed in brackets by BaseUtil.printLog.
 */
package com.lormelix.enums;

public enum LogType {
    INFO
}
