// Stand-in for the recharge service's order: its price and title.
package cn.m4399.recharge;

public class RechargeOrder {

    private final String price;

    private final String title;

    public RechargeOrder(String price, String title) {
        this.price = price;
        this.title = title;
    }

    @Override
    public String toString() {
        return "price=" + price + ", title=" + title;
    }
}
