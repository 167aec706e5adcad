/*
 * Routes click events to screens: each public method builds an explicit Intent from the clicked
 * view's Context and starts one activity, either the requested screen or LoginActivity when a
 * login gate fails. Gates come in two forms: some methods read SharedPreferenceUtil themselves for
 * a "token" key (or, in two web cases, a "username" key), while others trust a login flag passed
 * in by the caller. Some screens are reused with different payloads. TurnOnActivity learns what to
 * show from the Intent action string, WebActivity from a "web" extra, and OrderActivity and the
 * flow and score screens from an int "type" extra. No state is kept between calls.
 */
package com.cn.selnovex.event;

import android.content.Intent;
import android.view.View;

import com.cn.selnovex.activity.AddressListActivity;
import com.cn.selnovex.activity.FotPwdActivity;
import com.cn.selnovex.activity.GameAllActivity;
import com.cn.selnovex.activity.GameSearchActivity;
import com.cn.selnovex.activity.IntegralWithdrawalActivity;
import com.cn.selnovex.activity.LoginActivity;
import com.cn.selnovex.activity.MoneyFlowActivity;
import com.cn.selnovex.activity.OpinionActivity;
import com.cn.selnovex.activity.OrderActivity;
import com.cn.selnovex.activity.RegisterActivity;
import com.cn.selnovex.activity.ScoreDetailsActivity;
import com.cn.selnovex.activity.SettingMoreActivity;
import com.cn.selnovex.activity.SettingPayPwdActivity;
import com.cn.selnovex.activity.SignScoreActivity;
import com.cn.selnovex.activity.TurnOnActivity;
import com.cn.selnovex.activity.UpPwdActivity;
import com.cn.selnovex.activity.UserInfoActivity;
import com.cn.selnovex.activity.VipInterestsActivity;
import com.cn.selnovex.activity.WebActivity;
import com.cn.selnovex.tools.SharedPreferenceUtil;

/**
 * Has no fields, so every method depends only on its arguments and on what SharedPreferenceUtil
 * reports at call time.
 */
public class HandlerClick {


    public void login(View view) {

        // Login, register, password and opinion screens open without any login check, so they are
        // reachable from any state.
        view.getContext().startActivity(new Intent(view.getContext(), LoginActivity.class));

    }

    public void regin(View view) {

        view.getContext().startActivity(new Intent(view.getContext(), RegisterActivity.class));
    }


    public void fotPwd(View view) {

        view.getContext().startActivity(new Intent(view.getContext(), FotPwdActivity.class));
    }

    public void upPwd(View view) {

        view.getContext().startActivity(new Intent(view.getContext(), UpPwdActivity.class));
    }

    public void opinion(View view) {

        view.getContext().startActivity(new Intent(view.getContext(), OpinionActivity.class));
    }


    /**
     * The type argument picks the destination: 2 opens TurnOnActivity with the "my messages"
     * action and 3 with the "do tasks for points" action; any other value, for example 1, matches
     * neither branch and starts nothing.
     */
    public void myOp(View view, int type) {

        if (type == 2) {
            // Presence of the "token" key is the login test here; without it LoginActivity opens
            // instead, and no extra records which screen was wanted, so the user is not forwarded
            // there after logging in.
            if (SharedPreferenceUtil.INSTANCE.hasKey("token") == true) {
                view.getContext().startActivity(new Intent(view.getContext(), TurnOnActivity.class).setAction("我的消息"));
            } else {
                view.getContext().startActivity(new Intent(view.getContext(), LoginActivity.class));
            }

        } else if (type == 3) {
            if (SharedPreferenceUtil.INSTANCE.hasKey("token") == true) {
                view.getContext().startActivity(new Intent(view.getContext(), TurnOnActivity.class).setAction("做任务领积分"));
            } else {
                view.getContext().startActivity(new Intent(view.getContext(), LoginActivity.class));
            }

        }


    }


    /**
     * Same token gate as myOp, with the action string telling TurnOnActivity to show the points
     * detail.
     */
    public void scoreDetails(View view) {
        if (SharedPreferenceUtil.INSTANCE.hasKey("token") == true) {
            view.getContext().startActivity(new Intent(view.getContext(), TurnOnActivity.class).setAction("积分明细"));


        } else {
            view.getContext().startActivity(new Intent(view.getContext(), LoginActivity.class));
        }

    }


    /**
     * Maps type 1 to 7 onto a "web" extra that names the page WebActivity should show; a value
     * outside 1..7 starts nothing. Only types 4 and 6 are gated by login.
     */
    public void myWeb(View view, int type) {

        if (type == 1) {
            view.getContext().startActivity(new Intent(view.getContext(), WebActivity.class).putExtra("web", "服务协议"));
        } else if (type == 2) {
            view.getContext().startActivity(new Intent(view.getContext(), WebActivity.class).putExtra("web", "用户协议"));
        } else if (type == 3) {
            view.getContext().startActivity(new Intent(view.getContext(), WebActivity.class).putExtra("web", "关于我们"));
        } else if (type == 4) {

            // This gate checks the "username" key, not "token", so a stored username alone lets
            // the user through; changes to what login or logout writes must cover both keys.
            if (SharedPreferenceUtil.INSTANCE.hasKey("username") == true) {
                view.getContext().startActivity(new Intent(view.getContext(), WebActivity.class).putExtra("web", "客服"));
            } else {
                view.getContext().startActivity(new Intent(view.getContext(), LoginActivity.class));
            }

        } else if (type == 5) {
            view.getContext().startActivity(new Intent(view.getContext(), WebActivity.class).putExtra("web", "积分说明"));
        } else if (type == 6) {
            if (SharedPreferenceUtil.INSTANCE.hasKey("username") == true) {
                view.getContext().startActivity(new Intent(view.getContext(), WebActivity.class).putExtra("web", "积分抽奖"));
            } else {
                view.getContext().startActivity(new Intent(view.getContext(), LoginActivity.class));
            }
        } else if (type == 7) {
            view.getContext().startActivity(new Intent(view.getContext(), WebActivity.class).putExtra("web", "常见问题"));
        }


    }


    /**
     * From here on, most methods trust the islogin argument and read no preferences, so the caller
     * alone decides whether the real screen or LoginActivity opens.
     */
    public void myInfo(View view, boolean islogin) {

        if (islogin == true) {
            view.getContext().startActivity(new Intent(view.getContext(), UserInfoActivity.class));
        } else {
            view.getContext().startActivity(new Intent(view.getContext(), LoginActivity.class));
        }


    }

    public void myOrder(View view, boolean islogin, int type) {
        if (islogin == true) {
            // OrderActivity is shared. A "type" of 1 selects this order list and "tip" forwards
            // the caller's type, so myOrder(v, true, 2) sends type=1, tip=2. exChange and myDis
            // reuse the screen with type 2 and 3 and send no tip.
            view.getContext().startActivity(new Intent(view.getContext(), OrderActivity.class).putExtra("type", 1).putExtra("tip", type));
        } else {
            view.getContext().startActivity(new Intent(view.getContext(), LoginActivity.class));
        }
    }

    public void exChange(View view, boolean islogin) {
        if (islogin == true) {
            view.getContext().startActivity(new Intent(view.getContext(), OrderActivity.class).putExtra("type", 2));
        } else {
            view.getContext().startActivity(new Intent(view.getContext(), LoginActivity.class));
        }
    }

    public void pullGame(View view, boolean islogin) {
        if (islogin == true) {
            // Gated by the caller's flag, unlike the token-checking methods, but it still tells
            // TurnOnActivity what to show through the action string.
            view.getContext().startActivity(new Intent(view.getContext(), TurnOnActivity.class).setAction("我的发布"));
        } else {
            view.getContext().startActivity(new Intent(view.getContext(), LoginActivity.class));
        }
    }


    public void address(View view, boolean islogin) {
        if (islogin == true) {

            view.getContext().startActivity(new Intent(view.getContext(), AddressListActivity.class));
        } else {
            view.getContext().startActivity(new Intent(view.getContext(), LoginActivity.class));
        }
    }


    public void myDis(View view, boolean islogin) {
        if (islogin == true) {
            view.getContext().startActivity(new Intent(view.getContext(), OrderActivity.class).putExtra("type", 3));
        } else {
            view.getContext().startActivity(new Intent(view.getContext(), LoginActivity.class));
        }
    }


    /**
     * Search and game list screens open without a login check.
     */
    public void goSearch(View view) {
        view.getContext().startActivity(new Intent(view.getContext(), GameSearchActivity.class));

    }

    public void goGameAll(View view) {
        view.getContext().startActivity(new Intent(view.getContext(), GameAllActivity.class));

    }


    /**
     * Passes the caller's type through unchanged as the "type" extra, with no login or range
     * check; scoreGoods does the same for ScoreDetailsActivity.
     */
    public void PFlow(View view, int type) {
        view.getContext().startActivity(new Intent(view.getContext(), MoneyFlowActivity.class).putExtra("type", type));

    }

    public void scoreGoods(View view, int type) {
        view.getContext().startActivity(new Intent(view.getContext(), ScoreDetailsActivity.class).putExtra("type", type));

    }

    public void setPwd(View view, boolean islogin) {

        if (islogin == true) {

            view.getContext().startActivity(new Intent(view.getContext(), SettingPayPwdActivity.class));

        } else {
            view.getContext().startActivity(new Intent(view.getContext(), LoginActivity.class));
        }

    }

    public void setGameDown(View view, boolean isLogin) {
        if (isLogin == true) {
            // Action-string dispatch again, gated by the isLogin argument rather than by the
            // stored token.
            view.getContext().startActivity(new Intent(view.getContext(), TurnOnActivity.class).setAction("游戏试玩"));
        } else {
            view.getContext().startActivity(new Intent(view.getContext(), LoginActivity.class));
        }

    }

    public void setMoreSett(View view) {
        view.getContext().startActivity(new Intent(view.getContext(), SettingMoreActivity.class));

    }

    public void proMoney(View view) {
        // proMoney and recomm test the stored token themselves, so they can be bound without
        // passing a login flag.
        if (SharedPreferenceUtil.INSTANCE.hasKey("token") == true) {
            view.getContext().startActivity(new Intent(view.getContext(), TurnOnActivity.class).setAction("推广赚钱"));
        } else {
            view.getContext().startActivity(new Intent(view.getContext(), LoginActivity.class));
        }
    }

    public void recomm(View view) {

        if (SharedPreferenceUtil.INSTANCE.hasKey("token") == true) {
            view.getContext().startActivity(new Intent(view.getContext(), TurnOnActivity.class).setAction("精选推荐"));
        } else {
            view.getContext().startActivity(new Intent(view.getContext(), LoginActivity.class));
        }
    }



    public void vipTip(View view, boolean isLogin) {

        if (isLogin == true) {
            view.getContext().startActivity(new Intent(view.getContext(), VipInterestsActivity.class));

        } else {
            view.getContext().startActivity(new Intent(view.getContext(), LoginActivity.class));
        }
    }

    public void minSign(View view, boolean isLogin) {

        if (isLogin == true) {
            view.getContext().startActivity(new Intent(view.getContext(), SignScoreActivity.class));

        } else {
            view.getContext().startActivity(new Intent(view.getContext(), LoginActivity.class));
        }
    }

    public void rechMoney(View view, boolean isLogin) {
        if (isLogin == true) {
            // Opens MoneyFlowActivity with no "type" extra, unlike PFlow, so the screen falls back
            // to however it handles a missing extra.
            view.getContext().startActivity(new Intent(view.getContext(), MoneyFlowActivity.class));
        } else {
            view.getContext().startActivity(new Intent(view.getContext(), LoginActivity.class));
        }
    }


    public void authPrice(View view, boolean isLogin) {
        if (isLogin == true) {

            view.getContext().startActivity(new Intent(view.getContext(), IntegralWithdrawalActivity.class));

        } else {
            view.getContext().startActivity(new Intent(view.getContext(), LoginActivity.class));
        }
    }


}
