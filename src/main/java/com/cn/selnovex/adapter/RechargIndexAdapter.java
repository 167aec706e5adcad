/*
 * Supplies a RecyclerView with one game_item row for each string in the given list. Each row is
 * built through data binding and kept in a DataBindViewHolder. The strings only set the row count,
 * because no row reads them.
 */
package com.cn.selnovex.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cn.selnovex.R;
import com.cn.selnovex.databinding.GameItemBinding;

import java.util.List;

public class RechargIndexAdapter extends RecyclerView.Adapter<DataBindViewHolder>{
    private Context context;
    private List<String> moreList;
    public RechargIndexAdapter(Context context , List<String> list){
        this.context=context;
        this.moreList=list;
    }

    @NonNull
    @Override
    public DataBindViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing attachToRoot false lets the RecyclerView add the row itself. The binding is
        // stored on the holder so each bind can reach it without another view lookup.
        final GameItemBinding itemBinding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.game_item,viewGroup,false);
        final DataBindViewHolder holder = new DataBindViewHolder(itemBinding.getRoot(),itemBinding);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder dataBindViewHolder, int i) {
        // The cast holds because onCreateViewHolder here only stores a GameItemBinding. Executing
        // pending bindings right away applies the layout's expressions before the row is drawn.
        GameItemBinding binding = (GameItemBinding) dataBindViewHolder.binding;
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return moreList.size();
    }

}
