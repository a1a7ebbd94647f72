// Stand-in for bassaer ChatMessageView's com.github.bassaer.chatmessageview.util.ITimeFormatter (the library is not
// served by the registry): the hook through which a chat view asks the app how to show a message's time.
package com.github.bassaer.chatmessageview.util;

import java.util.Calendar;

public interface ITimeFormatter {
    String getFormattedTimeText(Calendar createdAt);
}
