/*
 * Parses a JSON response body of the form {"system": ..., "data": ...} into a System status object
 * and the raw data text. Callers then turn that text into one model or a list of models through
 * Gson. A null body yields a System coded NO_RESPONSE and no data.
 */
package com.ralrovan.integramobile.commons.systems;

import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.ralrovan.integramobile.commons.cores.ResponseStatus;
import com.ralrovan.integramobile.commons.cores.System;
import com.ralrovan.integramobile.commons.helpers.GsonFormatter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseManager {
    private System system;
    private String data;

    public ResponseManager(String response) {
        if (response != null) {
            try {
                Gson gson = GsonFormatter.basic();
                JSONObject responseObj = new JSONObject(response);
                // Missing keys throw JSONException, which is handled below; the system block is
                // read as text and then mapped by Gson.
                String strSystem = responseObj.getString("system");
                this.system = gson.fromJson(strSystem, System.class);
                // If "data" is missing, the exception comes after system was set, so the parsed
                // system is kept and data stays null.
                data = responseObj.get("data").toString();
            } catch (JSONException e) {
                e.printStackTrace();
                // A body without a readable system counts as no answer.
                if (this.system == null) {
                    this.system = new System();
                    this.system.setCode(ResponseStatus.NO_RESPONSE);
                }
            }
        } else {
            System system = new System();
            system.setCode(ResponseStatus.NO_RESPONSE);
            this.system = system;
        }
    }

    public static ResponseManager getInstance(String response) {
        return new ResponseManager(response);
    }

    public System getSystem() {
        return system;
    }

    public void setSystem(System system) {
        this.system = system;
    }

    public String getData() {
        // The literal text "null", which a JSON null becomes after toString, is treated like
        // empty, so callers get null in all three cases.
        return (!Strings.isNullOrEmpty(data) && !data.equals("null")) ? data : null;
    }

    public Object getOne(Class model) {
        return (getData() != null) ? GsonFormatter.basic().fromJson(getData(), model) : null;
    }

    public <T> List<T> getMany(Class<T> model) {
        List<T> objectList = new ArrayList<>();

        // Absent data yields an empty list, never null; each array element is mapped to the model
        // on its own.
        if (!Strings.isNullOrEmpty(getData())) {
            JsonParser parser = new JsonParser();
            JsonArray jsonElement = parser.parse(getData()).getAsJsonArray();

            for (JsonElement element : jsonElement) {
                objectList.add(GsonFormatter.basic().fromJson(element, model));
            }
        }

        return objectList;
    }

    public void setData(String data) {
        this.data = data;
    }
}
