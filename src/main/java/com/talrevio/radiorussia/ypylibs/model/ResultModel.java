/*
 * Carries one response: a fixed status code, an editable message and a list set after
 * construction. isResultOk compares the status with STATUS_OK.
 */
package com.talrevio.radiorussia.ypylibs.model;

import java.util.ArrayList;

/** A server or loader answer: a status (200 is ok), a message and a list of models. */
public class ResultModel<T> {

    public static final int STATUS_OK = 200;

    private final int status;
    private String msg;
    /**
     * Null until setListModels is called.
     */
    private ArrayList<T> listModels;

    public ResultModel(int status) {
        // The message defaults to an empty string.
        this(status, "");
    }

    public ResultModel(int status, String msg) {
        this.status = status;
        this.msg = msg;
    }

    public boolean isResultOk() {
        return status == STATUS_OK;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ArrayList<T> getListModels() {
        return listModels;
    }

    public void setListModels(ArrayList<T> listModels) {
        this.listModels = listModels;
    }

    public T firstModel() {
        // Returns null both when no list was set and when the list is empty, so the two cases
        // can't be told apart.
        return listModels != null && !listModels.isEmpty() ? listModels.get(0) : null;
    }
}
