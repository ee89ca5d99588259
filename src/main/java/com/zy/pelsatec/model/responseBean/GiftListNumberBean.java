package com.zy.pelsatec.model.responseBean;

/**
 * One preset quantity offered in the gift panels' "how many" picker, as the server sends it in
 * giftNumberMap: number is the quantity as text ("1", "10", "520", ...), name its label
 * ("一心一意", ...).
 */
public class GiftListNumberBean {
    private String number;
    private String name;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
