package util.ordering;

import util.ordering.b_2;

class OrderingBase extends b_2 {

    public OrderingBase() {
    }

}
