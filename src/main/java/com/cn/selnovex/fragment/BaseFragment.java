/*
 * Provides a shared base for data-binding fragments. A subclass inflates its layout into binding
 * through initBinding, and initBindingVar runs on every onResume, so bound variables are refreshed
 * each time the fragment comes back to the foreground. It also offers a short toast helper and a
 * login check based on the stored "token" key.
 */
package com.cn.selnovex.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.cn.selnovex.config.AppContext;
import com.cn.selnovex.tools.SharedPreferenceUtil;

abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {
    T binding;

//绑定初始化
    void initBinding(int l, ViewGroup viewGroup) {
        // With attachToRoot false, viewGroup only supplies layout params and the inflated root is
        // not added to it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), l, viewGroup, false);
    }
    View mView;

    //抽象方法，在 onResume 中调用
    abstract void initBindingVar();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        initBindingVar();
    }

    //提示
    void showTips(String tips) {
        // Null or empty text shows nothing. AppContext.getInstance() supplies the toast context
        // instead of getActivity().
        if (TextUtils.isEmpty(tips)) {
            return;
        }
        Toast.makeText(AppContext.getInstance(), tips.toString(), Toast.LENGTH_SHORT).show();


    }

    public boolean isLogin() {
        // Login is judged only by whether SharedPreferenceUtil holds a "token" key, matching the
        // token checks used by the click handlers.
        if (SharedPreferenceUtil.INSTANCE.hasKey("token") == true) {
            return true;

        } else {

            return false;
        }
    }
}
