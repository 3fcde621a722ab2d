/*
 * Stand-in for the Sobot customer-service chat SDK (com.sobot.chat), which no registry serves: a
 * plain stand-in with only the members the app calls. There is no chat service here.
 */
package com.sobot.chat;

import android.content.Context;

import com.sobot.chat.api.model.Information;

/**
 * Opens the customer-service chat; with no chat service to reach, it opens nothing.
 */
public class SobotApi {

    public static void startSobotChat(Context context, Information information) {
    }
}
