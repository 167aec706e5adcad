/*
 * A game subject detail screen, keyed by the "id" extra and titled from the "title" extra. It
 * requests gameInfo for that id, then fills a rounded image banner, the subject name and
 * description, and up to three result sections. Each section has its own adapter and layout.
 * Sections with no data are hidden. Two "more" buttons open GameSubjectMoreActivity for the first
 * and second sections with types "2" and "1". They pass along section titles that stay empty
 * strings until the response arrives.
 */
package com.cn.selnovex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.cn.selnovex.R;
import com.cn.selnovex.adapter.GameInfoAdapter;
import com.cn.selnovex.adapter.GameSubNameAdapter;
import com.cn.selnovex.adapter.GameSubTipAdapter;
import com.cn.selnovex.api.ApiUtill;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.api.bean.response.GameInfoResponse;
import com.cn.selnovex.databinding.ActivityGameSubjectBinding;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class GameSubjectActivity extends BaseActivity<ActivityGameSubjectBinding> {
    private Context context;
    private String subId = "";
    /**
     * Title of result section 0, passed to the first "more" screen; set only when that section has
     * entries.
     */
    private String title = "";
    /**
     * Title of result section 1, passed to the second "more" screen under the same rule.
     */
    private String title1 = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_game_subject);
        context = this;
        initView();
    }

    private void initView() {
        subId = getIntent().getStringExtra("id");
        binding.titleBar.title.setText(getIntent().getStringExtra("title"));
        binding.gameSubMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener reads title when clicked, not when it is registered, so a click
                // after the response passes the loaded title. A click before it passes "".
                startActivity(new Intent(context, GameSubjectMoreActivity.class).putExtra("type", "2").putExtra("title", title)
                        .putExtra("id", subId));
            }
        });
        binding.gameSubMore1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, GameSubjectMoreActivity.class).putExtra("type", "1").putExtra("title", title1)
                        .putExtra("id", subId));
            }
        });
        initData();
    }

    private void initData() {
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().gameInfo(subId), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse response) {
                GameInfoResponse infoResponse = (GameInfoResponse) response;
                if (infoResponse.getCode() == 1) {
                    List<String> list = new ArrayList<>();
                    // Collects one image URI per entry of img_arr, in order, as the banner's page
                    // data.
                    for (int i = 0; i < infoResponse.getData().getGame_info().getImg_arr().size(); i++) {
                        list.add(infoResponse.getData().getGame_info().getImg_arr().get(i).getImg());
                    }
                    // With no images the banner is never given pages, so it stays in its layout
                    // default.
                    if (list.size() > 0) {
                        // a single image neither loops nor shows page indicators
                        binding.banner.setPages(new CBViewHolderCreator() {
                            @Override
                            public Object createHolder() {
                                return new LocalImageHolderView();
                            }
                        }, list).setPointViewVisible(list.size() == 1 ? false : true).startTurning(4000)
                                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                                .setCanLoop(list.size() == 1 ? false : true);
                    }
                    binding.gameSubName.setText(infoResponse.getData().getGame_info().getSpecial_name());
                    binding.gameSubContent.setText(infoResponse.getData().getGame_info().getSpecial_desc());
                    // Sections map to result indices 0, 1 and 2. For example, a result of two
                    // entries whose lists are both non-empty shows the first two sections and
                    // hides layDataStree. Indices 1 and 2 check the size before get so shorter
                    // results never read past the end.
                    if (infoResponse.getData().getResult().size() > 0) {
                        if (infoResponse.getData().getResult().get(0).getList().size() > 0) {
                            title = infoResponse.getData().getResult().get(0).getTitle();
                            binding.gameSubTip.setText(infoResponse.getData().getResult().get(0).getTitle());
                            binding.gameSubList.setLayoutManager(new LinearLayoutManager(context));
                            binding.gameSubList.setAdapter(new GameInfoAdapter(context, infoResponse.getData().getResult().get(0).getList()));
                        } else {
                            binding.layDataOne.setVisibility(View.GONE);
                        }
                        // Short-circuit order matters here: the size test must run first, or
                        // get(1) would throw on a one-entry result.
                        if (infoResponse.getData().getResult().size() > 1 && infoResponse.getData().getResult().get(1).getList().size() > 0) {
                            title1 = infoResponse.getData().getResult().get(1).getTitle();
                            binding.gameSubTip1.setText(infoResponse.getData().getResult().get(1).getTitle());
                            binding.gameSubList1.setLayoutManager(new LinearLayoutManager(context));
                            binding.gameSubList1.setAdapter(new GameSubTipAdapter(context, infoResponse.getData().getResult().get(1).getList()));
                        } else {
                            binding.layDataTwo.setVisibility(View.GONE);
                        }
                        if (infoResponse.getData().getResult().size() > 2 && infoResponse.getData().getResult().get(2).getList().size() > 0) {
                            binding.gameSubTip2.setText(infoResponse.getData().getResult().get(2).getTitle());
                            // The third section uses a two-column grid while the first two use
                            // vertical lists.
                            binding.gameSubList2.setLayoutManager(new GridLayoutManager(context, 2));
                            binding.gameSubList2.setAdapter(new GameSubNameAdapter(context, infoResponse.getData().getResult().get(2).getList()));
                        } else {
                            binding.layDataStree.setVisibility(View.GONE);
                        }
                    } else {
                        // An empty result hides all three section containers together.
                        binding.layDataOne.setVisibility(View.GONE);
                        binding.layDataTwo.setVisibility(View.GONE);
                        binding.layDataStree.setVisibility(View.GONE);
                    }
                } else {
                    showTip(infoResponse.getMsg());
                }
                return null;
            }
        });
    }

    /**
     * Banner page view that shows one image URI with rounded corners. createView must run before
     * UpdateUI, since imageView is only assigned there.
     */
    private class LocalImageHolderView implements Holder<String> {

        private SimpleDraweeView imageView;

        @Override
        public View createView(Context context) {
            imageView = new SimpleDraweeView(context);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Uses the enclosing activity's resources. Each corner gets a 20-pixel radius.
            GenericDraweeHierarchy hierarchy = GenericDraweeHierarchyBuilder.newInstance(getResources())
                    .setRoundingParams(RoundingParams.fromCornersRadii(20f, 20f, 20f, 20f))
                    .build();
            imageView.setHierarchy(hierarchy);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            // Fresco loads the URI string into the view created above; each call replaces the
            // previous image.
            imageView.setImageURI(data);
        }
    }

    @Override
    void initTile() {
        // Back in the title bar closes only this screen.
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
