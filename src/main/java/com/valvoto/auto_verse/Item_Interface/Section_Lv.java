package com.valvoto.auto_verse.Item_Interface;

/*A section header row of a sectioned list*/
public class Section_Lv implements Item_VALVOTO {
    private final String title;

    public Section_Lv(String title, String subTitle) {
        this.title = title;
    }

    @Override
    public boolean islvSection() {
        return true;
    }

    @Override
    public String getMiles() {
        return title;
    }
}
