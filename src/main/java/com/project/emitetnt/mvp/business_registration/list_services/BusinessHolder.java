/*
 * Shows one service row, optionally topped by an uppercase group header, and reports the row's
 * service name to the listener when its name area is tapped. bind stores the current entry in
 * service, so the click handler, set once at construction, reads whichever entry the recycled view
 * shows at that moment.
 */
package com.project.emitetnt.mvp.business_registration.list_services;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.project.emitetnt.databinding.ItemBusinessServiceBinding;
import com.project.emitetnt.model.business_reg.BusinessService;
import com.project.emitetnt.mvp.base.ItemSelectListener;

public class BusinessHolder extends RecyclerView.ViewHolder {

    private final ItemBusinessServiceBinding binding;
    private BusinessService service;

    public BusinessHolder(ItemBusinessServiceBinding binding, ItemSelectListener listener) {
        super(binding.getRoot());

        this.binding = binding;

        binding.llNameService.setOnClickListener(view -> {
            listener.onItemSelected(service.getName());
        });
    }

    public void bind(BusinessService businessService) {
        service = businessService;

        // The header appears only for an entry flagged as a group start that has a non-empty group
        // name. The else branch must hide it explicitly, because a recycled view may still show a
        // header from an earlier entry.
        if (service.isNewGroup() && service.getGroupName() != null && !service.getGroupName().equals("")) {
            //Устанавливаем категорию
            binding.tvCategory.setText(service.getGroupName().toUpperCase());
            binding.tvCategory.setVisibility(View.VISIBLE);
            binding.categoryLine.setVisibility(View.VISIBLE);
        } else {
            binding.tvCategory.setVisibility(View.GONE);
            binding.categoryLine.setVisibility(View.GONE);
        }

        binding.tvName.setText(service.getName());
    }
}
