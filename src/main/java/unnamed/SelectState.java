/*
 * Holds a selection amount as text and an all-selected flag. Both start as null, so isAllSelect
 * can return null rather than false.
 */
package unnamed;

public class SelectState {

    private String selectMoney;

    private Boolean allSelect;

    public String getSelectMoney() {
        return selectMoney;
    }

    public Boolean isAllSelect() {
        return allSelect;
    }

    public void setAllSelect(Boolean allSelect) {
        this.allSelect = allSelect;
    }

    public void setSelectMoney(String selectMoney) {
        this.selectMoney = selectMoney;
    }
}
