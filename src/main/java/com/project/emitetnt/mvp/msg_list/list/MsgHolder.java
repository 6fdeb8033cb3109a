/*
 * Shows one message as a list row: bind copies the message's date, title, HTML body and flags into
 * the row's bound views, and tapping the row reports the bound message's id to the selection
 * listener.
 */
package com.project.emitetnt.mvp.msg_list.list;

import android.text.Html;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.project.emitetnt.databinding.ItemMsgBinding;
import com.project.emitetnt.model.msg.Msg;
import com.project.emitetnt.mvp.base.ItemSelectListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class MsgHolder extends RecyclerView.ViewHolder {

    private final ItemMsgBinding binding;
    private Msg msg;

    public MsgHolder(ItemMsgBinding binding, ItemSelectListener selectListener) {
        super(binding.getRoot());
        this.binding = binding;
        // The lambda reads the msg field at click time, not when it is built, so a recycled holder
        // reports whichever message was bound to it last.
        itemView.setOnClickListener((view) -> selectListener.onItemSelected(msg.getMessageId()));
    }

    public void bind(Msg msg) {
        this.msg = msg;
        Calendar calendar = new GregorianCalendar();
        try {
            // messageCreated holds epoch milliseconds as text. If it is missing or not a number,
            // the date is left empty and the other fields are still bound.
            calendar.setTimeInMillis(Long.parseLong(msg.getMessageCreated()));
            // Day, month and four-digit year joined by dots, in the device's default time zone.
            DateFormat format = new SimpleDateFormat("dd.MM.yyyy");
            binding.tvDate.setText(format.format(calendar.getTime()));
        } catch (Exception e) {
            // Cleared rather than left alone, so a recycled row never keeps the date of the
            // message it showed before.
            binding.tvDate.setText(null);
        }

        binding.tvTitle.setText(msg.getMessageTitle());
        binding.tvText.setText(Html.fromHtml(msg.getMessageBody()));
        // GONE takes the marker out of the layout; the new badge below is shown only for unread
        // messages.
        binding.viewImportant.setVisibility(msg.isImportant() ? View.VISIBLE : View.GONE);
        binding.viewAttachment.setVisibility(msg.isHasAttachment() ? View.VISIBLE : View.GONE);
        binding.tvNew.setVisibility(msg.isRead() ? View.GONE : View.VISIBLE);
    }
}
