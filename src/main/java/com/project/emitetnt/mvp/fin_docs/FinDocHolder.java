/*
 * Binds one FinDoc to an item_fin_doc row: service name, date, formatted sum and status, with
 * listType choosing which of the cost and status views show. The click listener is set once per
 * holder but reads the doc field at click time, so it reports the row id of the doc bound most
 * recently.
 */
package com.project.emitetnt.mvp.fin_docs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.project.emitetnt.databinding.ItemFinDocBinding;
import com.project.emitetnt.model.finance.FinDoc;
import com.project.emitetnt.mvp.base.ItemSelectListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FinDocHolder extends RecyclerView.ViewHolder {

    private final ItemFinDocBinding binding;
    private FinDoc doc;
    private int listType;

    public FinDocHolder(ItemFinDocBinding binding, ItemSelectListener listener, int type) {
        super(binding.getRoot());
        this.binding = binding;
        this.listType = type;
        itemView.setOnClickListener(v -> listener.onItemSelected(doc.getRowId()));
    }

    public void bind(FinDoc doc) {
        this.doc = doc;
        // Holders are recycled, so a missing value empties its field.
        if (doc.getServiceName() != null) {
            binding.tvName.setText(doc.getServiceName());
        } else {
            binding.tvName.setText(null);
        }
        Date date = new Date();
        // docDate is parsed as epoch milliseconds. A null or unparsable value leaves tvDate
        // empty.
        binding.tvDate.setText(null);
        if (doc.getDocDate() != null) {
            try {
                date.setTime(Long.parseLong(doc.getDocDate()));
                // The pattern has no locale or time zone, so the device defaults apply.
                SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy");
                binding.tvDate.setText(format.format(date));
            } catch (Exception e) {}
        }
        // Locale.US makes the decimal separator a dot, which the grouping below searches for.
        String cost = String.format(Locale.US, "%.2f", doc.getDocSum());
        // group the integer part by thousands with spaces
        int dotIndex = cost.indexOf(".");
        // Each pass inserts a space three digits to the left of the leftmost space. Example:
        // 1234567.89 gives "1234567.89" with dotIndex 7, then "1234 567.89", then "1 234 567.89".
        // The next pass finds an index below 1 and stops.
        if (dotIndex > 3) {
            cost = cost.substring(0, dotIndex - 3) + " " + cost.substring(dotIndex - 3);
            for (int i = 0; i < (dotIndex / 3); i++) {
                int index = cost.indexOf(" ") - 3;
                if (index <= 0) {
                    break;
                }
                cost = cost.substring(0, cost.indexOf(" ") - 3) + " " + cost.substring(cost.indexOf(" ") - 3);
            }
        }

        binding.tvCost.setText(cost);
        binding.tvPriceMini.setText(cost);
        if (doc.getServiceStatus() != null) {
            binding.tvStatus.setText(doc.getServiceStatus());
        } else {
            binding.tvStatus.setText(null);
        }
        // listType 0 shows tvCost only. Any other type hides tvCost and shows the status and the
        // mini price.
        binding.tvStatus.setVisibility(listType == 0 ? View.GONE : View.VISIBLE);
        binding.tvCost.setVisibility(listType == 0 ? View.VISIBLE : View.GONE);
        binding.tvPriceMini.setVisibility(listType == 0 ? View.GONE : View.VISIBLE);
    }
}
