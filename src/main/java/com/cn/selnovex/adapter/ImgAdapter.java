/*
 * Shows a list of image addresses as rows, loading each into advItemImage, and reports taps on an
 * image to the caller's SetOnClick with the row position.
 */
package com.cn.selnovex.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.selnovex.R;
import com.cn.selnovex.databinding.IndexImgBinding;

import java.util.List;

public class ImgAdapter extends RecyclerView.Adapter<DataBindViewHolder> {
    private Context context;
    private Activity activity;
    private List<String> strings;
    private SetOnClick setOnClick;

    public ImgAdapter(Context context, Activity activity, List<String> strings, SetOnClick setOnClick) {
        this.context = context;
        this.activity = activity;
        this.strings = strings;
        this.setOnClick = setOnClick;
    }

    @NonNull
    @Override
    public DataBindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        IndexImgBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.index_img, parent, false);
        return new DataBindViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder holder, int position) {
        IndexImgBinding binding = (IndexImgBinding) holder.binding;
        // Each string in strings is treated as one image URI, so the row count equals the number
        // of addresses.
        binding.advItemImage.setImageURI(strings.get(position));
        binding.advItemImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the text adapters, this passes a fixed empty string as the id, so the
                // receiver must tell images apart by position alone.
                setOnClick.onClick(position, "");
            }
        });
    }

    @Override
    public int getItemCount() {
        return strings.size();
    }
}
