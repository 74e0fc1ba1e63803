package com.melvetor.medical.bean.confinement;

import java.util.List;

/**
 * Two independent lists. Nothing pairs their entries by index or keeps their lengths equal, and
 * either may be null.
 */
public class ConfinementHousingConditionResult {

    private List<String> housingCondition;
    private List<String> nursingModel;

    public List<String> getHousingCondition() {
        return housingCondition;
    }

    public void setHousingCondition(List<String> housingCondition) {
        this.housingCondition = housingCondition;
    }

    public List<String> getNursingModel() {
        return nursingModel;
    }

    public void setNursingModel(List<String> nursingModel) {
        this.nursingModel = nursingModel;
    }
}
