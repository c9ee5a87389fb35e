/*
 * A multi-purpose holder whose count and data mean different things depending on kind, and each
 * method assumes the constructor that set up the matching role. Roles include a growable long list
 * (kind 5), a snapshot source (kind 7), a bit-flagged int slot table (kind 9), a billing result
 * message (kind 11), a bottom-sheet state setter (kind 6), a lazily filled codec list for
 * CodecQuery, and a variable-length integer reader over a ScratchBuffer. data is cast without
 * checks, so calling a method meant for another role throws ClassCastException. A static method
 * separately validates three database tables against expected schemas.
 */
package app.codec;

import app.view.ViewInflater;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import validation.ValidationResult;

import action.ValueSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import mediacodec.CodecQuery;

import pellemex.future.ir.zoodg.new_version.data.model.DbManager_Impl;

import common.ScratchBuffer;

import buffer.BufferSource;
import buffer.Buffers;

import androidx.sqlite.db.SupportSQLiteDatabase;

import schema.ColumnInfo;
import schema.TableInfo;

import snapshot.SnapshotDefaults;
import snapshot.SnapshotHolder;

import app.iab.IabHelper;

import extractor.ExtractorInput;

public final class ValueHolder implements CodecQuery, ValueSource {
    /**
     * Depends on the role: element count for the long list, set-slot bitmask for the slot table,
     * bytes consumed by readVarLong, response code, bottom-sheet state, or codec-list kind.
     */
    public int count;
    /**
     * Backing object for the current role; its runtime type must match what the called method
     * casts to.
     */
    public Object data;
    // Selects which role this holder plays; data and count are read according to it.
    public int kind;

    /**
     * Same setup as kind 5 in the int constructor: an empty long list with room for 32 values
     * before append doubles it.
     */
    public ValueHolder() {
        this.kind = 5;
        this.data = new long[32];
    }

    /**
     * Builds a kind-7 holder whose data is SnapshotDefaults.DEFAULT, ready for snapshot().
     */
    public static ValueHolder createDefault() {
        return new ValueHolder(7);
    }

    /**
     * Allocates data for roles that need storage. Any kind other than 5, 7 or 9 gets a
     * ScratchBuffer(8), which is what readVarLong reads into.
     */
    public ValueHolder(int i) {
        this.kind = i;
        switch (i) {
            case 5:
                this.data = new long[32];
                return;
            case 7:
                this.data = SnapshotDefaults.DEFAULT;
                return;
            case 9:
                this.data = new int[10];
                return;
            default:
                this.data = new ScratchBuffer(8);
                return;
        }
    }

    /**
     * Stores count, kind and data exactly as given, with no allocation or checks.
     */
    public ValueHolder(int i, int k, Object obj) {
        this.kind = k;
        this.count = i;
        this.data = obj;
    }

    /**
     * For kind 11, a message that is blank after trim is replaced by the response description
     * alone. Otherwise the description is appended, so "x" becomes "x (response: " plus the
     * description plus ")". A null message throws NullPointerException at trim.
     */
    public ValueHolder(String message, int responseCode) {
        this.kind = 11;
        this.count = responseCode;
        this.data = message.trim().length() == 0 ? IabHelper.getResponseDesc(responseCode) : message + " (response: " + IabHelper.getResponseDesc(responseCode) + ")";
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 11:
                return "IabResult: " + ((String) this.data);
            default:
                return super.toString();
        }
    }

    /**
     * count becomes 1 when either flag is true and 0 only when both are false; data stays null.
     */
    public ValueHolder(boolean y, boolean x) {
        this.kind = 2;
        this.count = (y || x) ? 1 : 0;
    }

    /**
     * Kind 4 keeps the int in count and the Buffers.wrap result in data.
     */
    public ValueHolder(int i, BufferSource source) {
        this.kind = 4;
        this.count = i;
        this.data = Buffers.wrap(source);
    }

    /**
     * setState later applies count to this behavior.
     */
    public ValueHolder(BottomSheetBehavior bottomSheetBehavior, int i) {
        this.kind = 6;
        this.data = bottomSheetBehavior;
        this.count = i;
    }

    /**
     * Keeps the given list reference itself, starting count at 0.
     */
    public ValueHolder(ArrayList arrayList) {
        this.kind = 8;
        this.count = 0;
        this.data = arrayList;
    }

    /**
     * Kind 10 stores the database manager with count fixed at 3.
     */
    public ValueHolder(DbManager_Impl dbManager_Impl) {
        this.kind = 10;
        this.data = dbManager_Impl;
        this.count = 3;
    }

    /**
     * The view argument is ignored; the stored bottom sheet is moved to the state held in count,
     * and true is always returned.
     */
    @Override
    public boolean setState(View view) {
        ((BottomSheetBehavior) this.data).setState(this.count);
        return true;
    }

    /**
     * Checks the chat, message and contact tables in that order, comparing expected column
     * definitions with what TableInfo.read finds in db. On a mismatch it returns a failure naming
     * the table and model, with the expected and found definitions; otherwise it returns a null
     * message with true. A column changed in the database must be changed here too, or this check
     * fails.
     */
    public static ValidationResult validateSchemas(SupportSQLiteDatabase db) {
        HashMap _columnsChats = new HashMap(12);
        _columnsChats.put("id", new ColumnInfo(1, 1, "id", "INTEGER", null, true));
        _columnsChats.put("contactName", new ColumnInfo(0, 1, "contactName", "TEXT", null, true));
        _columnsChats.put("contactId", new ColumnInfo(0, 1, "contactId", "INTEGER", null, true));
        _columnsChats.put("contactImageAddress", new ColumnInfo(0, 1, "contactImageAddress", "TEXT", null, true));
        _columnsChats.put("isBlocked", new ColumnInfo(0, 1, "isBlocked", "INTEGER", null, true));
        _columnsChats.put("UnreadMessageNumber", new ColumnInfo(0, 1, "UnreadMessageNumber", "INTEGER", null, true));
        _columnsChats.put("UnreadMessageContent", new ColumnInfo(0, 1, "UnreadMessageContent", "TEXT", null, true));
        _columnsChats.put("isMute", new ColumnInfo(0, 1, "isMute", "INTEGER", null, true));
        _columnsChats.put("isOnline", new ColumnInfo(0, 1, "isOnline", "INTEGER", null, true));
        _columnsChats.put("lastActivityTimeStamp", new ColumnInfo(0, 1, "lastActivityTimeStamp", "INTEGER", null, true));
        // chatType and chatMeta are the only chat columns that pass false as the last argument.
        _columnsChats.put("chatType", new ColumnInfo(0, 1, "chatType", "TEXT", null, false));
        _columnsChats.put("chatMeta", new ColumnInfo(0, 1, "chatMeta", "TEXT", null, false));
        // Empty foreign-key and index sets mean the expected table declares neither.
        HashSet _foreignKeysChats = new HashSet(0);
        HashSet _indicesChats = new HashSet(0);
        TableInfo _infoChats = new TableInfo("chat", _columnsChats, _foreignKeysChats, _indicesChats);
        TableInfo _existingChats = TableInfo.read(db, "chat");
        // Returns at the first mismatch, so later tables are not checked.
        if (!_infoChats.equals(_existingChats)) {
            return new ValidationResult("chat(pellemex.future.ir.zoodg.new_version.data.model.ChatsIndexModel).\n"
                    + " Expected:\n" + _infoChats + "\n"
                    + " Found:\n" + _existingChats, false);
        }
        HashMap _columnsMessage = new HashMap(10);
        _columnsMessage.put("messageId", new ColumnInfo(1, 1, "messageId", "INTEGER", null, true));
        _columnsMessage.put("timestamp", new ColumnInfo(0, 1, "timestamp", "INTEGER", null, true));
        _columnsMessage.put("messageType", new ColumnInfo(0, 1, "messageType", "INTEGER", null, true));
        _columnsMessage.put("contactId", new ColumnInfo(0, 1, "contactId", "INTEGER", null, true));
        _columnsMessage.put("chatId", new ColumnInfo(0, 1, "chatId", "INTEGER", null, true));
        _columnsMessage.put("text", new ColumnInfo(0, 1, "text", "TEXT", null, true));
        _columnsMessage.put("messageTimePlace", new ColumnInfo(0, 1, "messageTimePlace", "TEXT", null, true));
        _columnsMessage.put("messageImage", new ColumnInfo(0, 1, "messageImage", "TEXT", null, true));
        _columnsMessage.put("replyMessageId", new ColumnInfo(0, 1, "replyMessageId", "INTEGER", null, true));
        _columnsMessage.put("tickState", new ColumnInfo(0, 1, "tickState", "INTEGER", null, true));
        HashSet _foreignKeysMessage = new HashSet(0);
        HashSet _indicesMessage = new HashSet(0);
        TableInfo _infoMessage = new TableInfo("message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        TableInfo _existingMessage = TableInfo.read(db, "message");
        if (!_infoMessage.equals(_existingMessage)) {
            return new ValidationResult("message(pellemex.future.ir.zoodg.new_version.data.model.MessageModel).\n"
                    + " Expected:\n" + _infoMessage + "\n"
                    + " Found:\n" + _existingMessage, false);
        }
        HashMap _columnsContact = new HashMap(12);
        _columnsContact.put("id", new ColumnInfo(1, 1, "id", "INTEGER", null, true));
        _columnsContact.put("contactName", new ColumnInfo(0, 1, "contactName", "TEXT", null, true));
        _columnsContact.put("contactId", new ColumnInfo(0, 1, "contactId", "INTEGER", null, true));
        _columnsContact.put("contactImageAddress", new ColumnInfo(0, 1, "contactImageAddress", "TEXT", null, true));
        _columnsContact.put("isBlocked", new ColumnInfo(0, 1, "isBlocked", "INTEGER", null, true));
        _columnsContact.put("isMute", new ColumnInfo(0, 1, "isMute", "INTEGER", null, true));
        _columnsContact.put("isOnline", new ColumnInfo(0, 1, "isOnline", "INTEGER", null, true));
        _columnsContact.put("lastActivityTimeStamp", new ColumnInfo(0, 1, "lastActivityTimeStamp", "INTEGER", null, true));
        // statusText, phoneNumber and userId pass false as the last argument, unlike the other
        // contact columns.
        _columnsContact.put("statusText", new ColumnInfo(0, 1, "statusText", "TEXT", null, false));
        _columnsContact.put("phoneNumber", new ColumnInfo(0, 1, "phoneNumber", "TEXT", null, false));
        _columnsContact.put("userId", new ColumnInfo(0, 1, "userId", "TEXT", null, false));
        _columnsContact.put("contactColor", new ColumnInfo(0, 1, "contactColor", "INTEGER", null, true));
        HashSet _foreignKeysContact = new HashSet(0);
        HashSet _indicesContact = new HashSet(0);
        TableInfo _infoContact = new TableInfo("contact", _columnsContact, _foreignKeysContact, _indicesContact);
        TableInfo _existingContact = TableInfo.read(db, "contact");
        if (!_infoContact.equals(_existingContact)) {
            return new ValidationResult("contact(pellemex.future.ir.zoodg.new_version.data.model.ContactModel).\n"
                    + " Expected:\n" + _infoContact + "\n"
                    + " Found:\n" + _existingContact, false);
        }
        // Reached only when all three tables matched.
        return new ValidationResult(null, true);
    }

    /**
     * Kind 5 returns the number of appended values. Every other kind counts the set bits in count,
     * which for the slot table is the number of distinct slots written, so a count of 129 (bits 0
     * and 7) gives 2.
     */
    public int size() {
        switch (this.kind) {
            case 5:
                return this.count;
            default:
                return Integer.bitCount(this.count);
        }
    }

    /**
     * Doubles the array when it is full, so a 32-slot array grows to 64 on the 33rd append.
     */
    public void append(long value) {
        if (this.count == ((long[]) this.data).length) {
            this.data = Arrays.copyOf((long[]) this.data, this.count * 2);
        }
        long[] values = (long[]) this.data;
        int index = this.count;
        this.count = index + 1;
        values[index] = value;
    }

    /**
     * Requires data to be a SnapshotDefaults, as kind 7 sets it, and passes it with count to a new
     * SnapshotHolder.
     */
    public SnapshotHolder snapshot() {
        return new SnapshotHolder(this.count, (SnapshotDefaults) this.data);
    }

    /**
     * On first use, fills data with MediaCodecList(count).getCodecInfos(), so count must hold a
     * MediaCodecList kind and data must start null. Later calls reuse the cached array, and an
     * index outside it throws.
     */
    @Override
    public MediaCodecInfo getCodecInfo(int index) {
        if (((MediaCodecInfo[]) this.data) == null) {
            this.data = new MediaCodecList(this.count).getCodecInfos();
        }
        return ((MediaCodecInfo[]) this.data)[index];
    }

    /**
     * Asks the capabilities directly; nothing stored in this holder is used.
     */
    @Override
    public boolean isFeatureRequired(String feature, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureRequired(feature);
    }

    /**
     * Uses the same lazy fill as getCodecInfo, so whichever of the two runs first builds the
     * cached array.
     */
    @Override
    public int getCodecCount() {
        if (((MediaCodecInfo[]) this.data) == null) {
            this.data = new MediaCodecList(this.count).getCodecInfos();
        }
        return ((MediaCodecInfo[]) this.data).length;
    }

    /**
     * Bounds-checked read of the long list: with count 3, indices 0 to 2 are valid and index 3
     * throws IndexOutOfBoundsException.
     */
    public long getValueAt(int i) {
        if (i < 0 || i >= this.count) {
            throw new IndexOutOfBoundsException(ViewInflater.buildMessage("Invalid index ", i, ", size is ").append(this.count).toString());
        }
        return ((long[]) this.data)[i];
    }

    @Override
    public boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // The feature and capabilities decide alone; the mime type is not consulted.
        return codecCapabilities.isFeatureSupported(feature);
    }

    @Override
    public boolean secureDecodersExplicit() {
        return true;
    }

    public int readSlot() {
        // Returns slot 7's value only once setSlot has set bit 7 (value 128) of count; otherwise
        // it returns 65535.
        return (this.count & 128) != 0 ? ((int[]) this.data)[7] : 65535;
    }

    // Reads a variable-length integer: the position of the first set bit in the
    // leading byte gives the number of bytes that follow. A zero leading byte yields Long.MIN_VALUE.
    public long readVarLong(ExtractorInput extractorInput) throws IOException {
        // Reads the leading byte into position 0 of the scratch buffer.
        extractorInput.readFully(((ScratchBuffer) this.data).bytes, 0, 1, false);
        int firstByte = ((ScratchBuffer) this.data).bytes[0] & 255;
        if (firstByte == 0) {
            return Long.MIN_VALUE;
        }
        int mask = 128;
        int extraBytes = 0;
        // Shifts the mask right until it meets the first set bit; each step adds one byte to read.
        // A leading 0x80 needs no extra bytes, and 0x40 needs one.
        while ((firstByte & mask) == 0) {
            mask >>= 1;
            extraBytes++;
        }
        // Clears the marker bit and keeps the remaining bits as the top of the value, so a leading
        // 0x41 leaves 1.
        long value = (mask ^ -1) & firstByte;
        extractorInput.readFully(((ScratchBuffer) this.data).bytes, 1, extraBytes, false);
        for (int index = 0; index < extraBytes; index++) {
            // Accumulates the following bytes big-endian: a leading 0x41 followed by 0x02 gives
            // 1*256+2 = 258.
            value = (((ScratchBuffer) this.data).bytes[index + 1] & 255) + (value << 8);
        }
        // count keeps a running total of bytes consumed across calls; the example above adds 2.
        this.count += extraBytes + 1;
        return value;
    }

    public void setSlot(int slot, int value) {
        // A slot outside the int array is ignored without error.
        if (slot < 0 || slot >= ((int[]) this.data).length) {
            return;
        }
        // Marks the slot in count so readSlot and size can see it; slot 3 sets the bit with value
        // 8.
        this.count |= 1 << slot;
        ((int[]) this.data)[slot] = value;
    }
}
