// Stand-in for the CityPicker library: only the members this app calls. A dialog with province/city/district wheels over a short fixed list.
package com.lljjcoder.citypickerview.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CityPicker {

    public interface OnCityItemClickListener {
        void onSelected(String... citySelected);
    }

    // province, city, postcode, districts...
    private static final String[][] AREAS = {
            {"广东省", "深圳市", "518000", "南山区", "福田区", "罗湖区", "宝安区"},
            {"广东省", "广州市", "510000", "天河区", "越秀区", "海珠区"},
            {"北京市", "北京市", "100000", "东城区", "西城区", "朝阳区", "海淀区"},
            {"上海市", "上海市", "200000", "黄浦区", "徐汇区", "浦东新区"},
            {"浙江省", "杭州市", "310000", "西湖区", "上城区", "拱墅区"},
            {"浙江省", "宁波市", "315000", "海曙区", "鄞州区"},
    };

    private final Builder b;
    private NumberPicker provinces, cities, districts;
    private OnCityItemClickListener listener;

    private CityPicker(Builder builder) {
        b = builder;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        Context ctx = b.context;
        LinearLayout wheels = new LinearLayout(ctx);
        wheels.setGravity(Gravity.CENTER);
        provinces = wheel(wheels);
        cities = wheel(wheels);
        districts = wheel(wheels);
        districts.setVisibility(b.onlyShowProvinceAndCity ? View.GONE : View.VISIBLE);
        fill(provinces, provinceNames(), b.province, b.provinceCyclic);
        fillCities(b.city);
        fillDistricts(b.district);
        provinces.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                fillCities(null);
                fillDistricts(null);
            }
        });
        cities.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                fillDistricts(null);
            }
        });
        TextView title = new TextView(ctx);
        title.setText(b.title);
        title.setGravity(Gravity.CENTER);
        int pad = (int) (12 * ctx.getResources().getDisplayMetrics().density);
        title.setPadding(pad, pad, pad, pad);
        title.setBackgroundColor(Color.parseColor(b.titleBackgroundColor));
        // The stub shows a centered AlertDialog with stock buttons, whereas the library slides its
        // own popup window up from the bottom of the screen.
        AlertDialog dialog = new AlertDialog.Builder(ctx)
                .setCustomTitle(title)
                .setView(wheels)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) {
                            String[] area = selectedArea();
                            String district = b.onlyShowProvinceAndCity ? ""
                                    : districts.getDisplayedValues()[districts.getValue()];
                            listener.onSelected(area[0], area[1], district, area[2]);
                        }
                    }
                })
                .show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor(b.confirmTextColor));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor(b.cancelTextColor));
    }

    private NumberPicker wheel(LinearLayout parent) {
        NumberPicker picker = new NumberPicker(b.context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setPadding(b.itemPadding, 0, b.itemPadding, 0);
        // Text color and size reach the wheels only from API 29, where NumberPicker gained those
        // setters; the library's own wheel views apply them on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            picker.setTextColor(b.textColor);
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, b.textSize,
                    b.context.getResources().getDisplayMetrics()));
        }
        parent.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private void fill(NumberPicker picker, List<String> names, String wanted, boolean cyclic) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.size() - 1);
        picker.setDisplayedValues(names.toArray(new String[0]));
        picker.setValue(Math.max(0, names.indexOf(wanted)));
        picker.setWrapSelectorWheel(cyclic);
    }

    private List<String> provinceNames() {
        List<String> names = new ArrayList<>();
        for (String[] area : AREAS) {
            if (!names.contains(area[0])) {
                names.add(area[0]);
            }
        }
        return names;
    }

    private String selectedProvince() {
        return provinces.getDisplayedValues()[provinces.getValue()];
    }

    private void fillCities(String wanted) {
        List<String> names = new ArrayList<>();
        for (String[] area : AREAS) {
            if (area[0].equals(selectedProvince())) {
                names.add(area[1]);
            }
        }
        fill(cities, names, wanted, b.cityCyclic);
    }

    private String[] selectedArea() {
        String city = cities.getDisplayedValues()[cities.getValue()];
        for (String[] area : AREAS) {
            if (area[0].equals(selectedProvince()) && area[1].equals(city)) {
                return area;
            }
        }
        return AREAS[0];
    }

    private void fillDistricts(String wanted) {
        String[] area = selectedArea();
        List<String> names = new ArrayList<>();
        for (int i = 3; i < area.length; i++) {
            names.add(area[i]);
        }
        fill(districts, names, wanted, b.districtCyclic);
    }

    public static class Builder {
        private final Context context;
        private int textSize = 18;
        private int textColor = Color.BLACK;
        private String title = "";
        private String titleBackgroundColor = "#FFFFFF";
        private String confirmTextColor = "#000000";
        private String cancelTextColor = "#000000";
        private String province, city, district;
        private boolean provinceCyclic = true, cityCyclic = true, districtCyclic = true;
        private boolean onlyShowProvinceAndCity;
        private int itemPadding;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            titleBackgroundColor = color;
            return this;
        }

        public Builder confirTextColor(String color) {
            confirmTextColor = color;
            return this;
        }

        public Builder cancelTextColor(String color) {
            cancelTextColor = color;
            return this;
        }

        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            districtCyclic = cyclic;
            return this;
        }

        // NumberPicker always shows three rows; the count is not adjustable.
        public Builder visibleItemsCount(int count) {
            return this;
        }

        public Builder itemPadding(int padding) {
            itemPadding = padding;
            return this;
        }

        public Builder onlyShowProvinceAndCity(boolean only) {
            onlyShowProvinceAndCity = only;
            return this;
        }

        public CityPicker build() {
            return new CityPicker(this);
        }
    }
}
