// Stand-in for the recharge service. A recharge answers unpaid unless a test's own call
// setPaid(true) set the next one paid: then the order is delivered first.
package cn.m4399.operate;

import android.content.Context;

import cn.m4399.recharge.RechargeOrder;

public class SingleOperateCenter {

    public interface SingleRechargeListener {
        void onRechargeFinished(boolean success, String msg);

        boolean notifyDeliverGoods(boolean shouldDeliver, RechargeOrder order);
    }

    private static boolean nextPaid = false;

    private SingleRechargeListener listener;

    public static SingleOperateCenter getInstance() {
        return new SingleOperateCenter();
    }

    public static void setPaid(boolean paid) {
        nextPaid = paid;
    }

    public void init(Context context, SingleRechargeListener listener) {
        this.listener = listener;
    }

    public void recharge(Context context, String price, String title) {
        boolean paid = nextPaid;
        nextPaid = false;
        if (paid) {
            listener.notifyDeliverGoods(true, new RechargeOrder(price, title));
        }
        listener.onRechargeFinished(paid, paid ? "paid" : "unpaid");
    }

    public void destroy() {
        listener = null;
    }
}
