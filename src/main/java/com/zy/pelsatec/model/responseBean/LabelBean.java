/*
 * Holds a label name with a selection flag, equal and hashed by name only.
 */
package com.zy.pelsatec.model.responseBean;

import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.util.Objects;

public  class LabelBean extends BaseResponse<LabelBean>{
        private String labelName;
        private boolean isSelect ;
        public LabelBean(String labelName, boolean isSelect) {
            this.labelName = labelName;
            this.isSelect = isSelect;
        }

    /**
     * Equality looks only at labelName, so two labels with the same name but different isSelect
     * are equal; a set keeps just one of them, and a list's contains or remove matches either.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LabelBean that = (LabelBean) o;
        return Objects.equals(labelName, that.labelName);
    }

    public String getLabelName() {
        return labelName;
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal labels always hash alike.
        return Objects.hash(labelName);
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
