/*
 * Feeds RecyclerView one business-service row per list entry. onCreateViewHolder inflates the row
 * layout through data binding and wraps it in a BusinessHolder that shares the adapter's select
 * listener. onBindViewHolder then hands the entry at that position to the holder.
 */
package com.project.emitetnt.mvp.business_registration.list_services;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.project.emitetnt.R;
import com.project.emitetnt.databinding.ItemBusinessServiceBinding;
import com.project.emitetnt.model.business_reg.BusinessService;
import com.project.emitetnt.mvp.base.ItemSelectListener;

import java.util.List;

public class BusinessAdapter extends RecyclerView.Adapter<BusinessHolder> {

    /**
     * The list is held by reference, not copied, so the item count and the bound rows follow
     * whatever it contains when RecyclerView asks.
     */
    private List<BusinessService> serviceList;
    private ItemSelectListener selectListener;

    public BusinessAdapter(List<BusinessService> serviceList, ItemSelectListener selectListener) {
        this.serviceList = serviceList;
        this.selectListener = selectListener;
    }

    @NonNull
    @Override
    public BusinessHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBusinessServiceBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_business_service, parent, false);

        // Every holder gets the same listener, so a tap on any row reaches one callback carrying
        // that row's service name.
        return new BusinessHolder(binding, selectListener);
    }

    @Override
    public void onBindViewHolder(@NonNull BusinessHolder holder, int position) {
        holder.bind(serviceList.get(position));
    }

    @Override
    public int getItemCount() {
        return serviceList.size();
    }
}
