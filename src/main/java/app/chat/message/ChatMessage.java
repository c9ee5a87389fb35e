package app.chat.message;

import app.chat2.ContactModel;
import app.chat2.MessageModel;

/**
 * One row of the new chat screens' message lists (WhatsApp and Rubika style). type: 1 sent by me,
 * 2 by the contact (or a group member), 5 a notice, 4 the secure-chat notice, 33 a date row.
 */
public class ChatMessage {
    public int type;
    public CharSequence text;
    // Ticks of a sent message: 0 none, 1 one, 2 two.
    public int status;
    // The time label shown in the bubble and stored as MessageContents.messageTimePlace.
    public String time;
    // When the message was made; the date rows and the stored record use it.
    public long timestamp;
    // The stored row's id, set once the record is written (MessageTask) or read back.
    public long messageId;
    // A reply quotes the message whose messageId is replyId.
    public boolean hasReply;
    public long replyId;
    public ContactModel sender;
    // The group member's name shown above the text.
    public String senderName;
    public boolean hasImage;
    public String imagePath;
    public MessageModel model;

    public ChatMessage(int type, CharSequence text, int status, String time) {
        this.type = type;
        this.text = text;
        this.status = status;
        this.time = time;
    }

    public boolean isSent() {
        return type == 1;
    }
}
