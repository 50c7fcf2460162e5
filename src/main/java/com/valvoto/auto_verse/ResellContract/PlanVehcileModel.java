package com.valvoto.auto_verse.ResellContract;

/*A make or a model in the vehicle spinners: its id and its name*/
public class PlanVehcileModel {
    private final String modelID;
    private final String model;

    public PlanVehcileModel(String modelID, String model) {
        this.modelID = modelID;
        this.model = model;
    }

    public String getModelID() {
        return modelID;
    }

    public String getModel() {
        return model;
    }

    @Override
    public String toString() {
        return model;
    }
}
