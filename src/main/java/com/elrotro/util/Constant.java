/*
 * Key names for the title and subtitle fields of FCM data messages.
 */
package com.elrotro.util;

public class Constant {

    public interface FCM{
        String POST_TITLE = "title";
        String POST_SUB_TITLE = "sub_title";
    }
}
