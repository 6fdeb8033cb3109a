package com.project.emitetnt.mvp.docs;

import androidx.recyclerview.widget.RecyclerView;

import com.project.emitetnt.databinding.ItemDocBinding;
import com.project.emitetnt.model.docs_list.Doc;
import com.project.emitetnt.mvp.base.ItemSelectListener;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holder for one doc row. The click listener is set once and reused across binds.
 */
public class DocHolder extends RecyclerView.ViewHolder {

    private Doc doc;
    private final ItemDocBinding binding;

    public DocHolder(ItemDocBinding binding, ItemSelectListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        // Reads the field set by the latest bind, so a recycled holder reports the row it
        // currently shows.
        itemView.setOnClickListener(view -> {
            listener.onItemSelected(doc.getRowId());
        });
    }

    public void bind(Doc doc) {
        this.doc = doc;

        // Holders are recycled, so a missing value empties its field.
        if (doc.getRequestType() != null) {
            binding.tvName.setText(doc.getRequestType());
        } else {
            binding.tvName.setText(null);
        }

        // A zero request date leaves tvDate empty. Other values are formatted in the device's
        // default time zone.
        Date date = new Date();
        if (doc.getRequestDate() != 0) {
            date.setTime(doc.getRequestDate());
            SimpleDateFormat formatter = new SimpleDateFormat("dd.MM.yyyy");
            binding.tvDate.setText(formatter.format(date));
        } else {
            binding.tvDate.setText(null);
        }
    }
}
