/*
 * One class serves three roles chosen by type. Type 0 parses exchange rates and type 1 parses a
 * project task; both fill the ResponseHolder kept in target. Type 2 acts as an animation callback
 * that hides a SearchBox when its animation ends. The int constructor picks a parsing type, while
 * the SearchBox constructor fixes type 2 and stores the box as target. Both parsing branches store
 * the message and integer code, and turn JSON or number errors into the exception message with
 * error code 1.
 */
package com.zoho.invoice.clientapi.settings;

import api.parsing.ResponseParser;
import animation.AnimationCallbacks;
import android.view.View;

import com.zoho.invoice.clientapi.response.ResponseHolder;
import com.zoho.invoice.model.common.ExchangeRate;
import com.zoho.invoice.model.projects.ProjectTask;
import com.zoho.invoice.ui.SearchBox;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MultiResponseParser implements ResponseParser, AnimationCallbacks {
    // 0: exchange rates, 1: project task, 2: search box animation
    public final int type;
    /**
     * Holds the ResponseHolder for the parsing types, or the SearchBox for type 2.
     */
    public Object target;

    public MultiResponseParser(int type) {
        this.type = type;
        switch (type) {
            case 1:
                // Type 1 gets the holder that parse fills.
                this.target = new ResponseHolder();
                return;
            default:
                return;
        }
    }

    @Override // animation.AnimationCallbacks
    public void onAnimationEnd() {
        // Assumes type 2, where target is the SearchBox.
        SearchBox searchBox = (SearchBox) this.target;
        // Both the box and its attached view are hidden once the animation ends.
        searchBox.setVisibility(View.GONE);
        searchBox.attachedView.setVisibility(View.GONE);
    }

    @Override // animation.AnimationCallbacks
    public void onAnimationStart() {
    }

    @Override // api.parsing.ResponseParser
    public ResponseHolder parse(JSONObject jsonObject) {
        switch (this.type) {
            case 0:
                ResponseHolder responseHolder = (ResponseHolder) this.target;
                String str;
                try {
                    // A successful response without exchange_rates leaves the rates unset instead
                    // of raising an error.
                    if (jsonObject.getString("code").equals("0") && jsonObject.has("exchange_rates")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("exchange_rates");
                        ArrayList<ExchangeRate> exchangeRates = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject rateObject = jsonArray.getJSONObject(i);
                            ExchangeRate exchangeRate = new ExchangeRate();
                            // Only rate is read from each entry; getDouble throws JSONException
                            // for a non-numeric value such as "abc", which sends the whole parse
                            // to the error path.
                            exchangeRate.setRate(rateObject.getDouble("rate"));
                            exchangeRates.add(exchangeRate);
                        }
                        responseHolder.setExchangeRates(exchangeRates);
                    }
                    str = jsonObject.getString("message");
                    int parseInt = Integer.parseInt(jsonObject.getString("code"));
                    responseHolder.setMessage(str);
                    responseHolder.setErrorCode(parseInt);
                    return responseHolder;
                } catch (NumberFormatException e) {
                    responseHolder.setMessage(e.getMessage());
                    responseHolder.setErrorCode(1);
                    return responseHolder;
                } catch (JSONException e) {
                    responseHolder.setMessage(e.getMessage());
                    responseHolder.setErrorCode(1);
                    return responseHolder;
                }
            // The default branch handles type 1 and any type other than 0.
            default:
                ResponseHolder responseHolder2 = (ResponseHolder) this.target;
                String str2;
                try {
                    if (jsonObject.getString("code").equals("0") && jsonObject.has("task")) {
                        // Success is set before the task fields are read, so a later missing field
                        // still leaves it TRUE even though the error path stores error code 1.
                        responseHolder2.setSuccess(Boolean.TRUE);
                        JSONObject taskObject = jsonObject.getJSONObject("task");
                        ProjectTask projectTask = new ProjectTask();
                        projectTask.setTaskID(taskObject.getString("task_id"));
                        projectTask.setTaskName(taskObject.getString("task_name"));
                        projectTask.setTaskDescription(taskObject.getString("description"));
                        projectTask.setTaskRate(taskObject.getString("rate_formatted"));
                        projectTask.setTaskRate_value(taskObject.getString("rate"));
                        // budget_hours is optional, and its one value fills both the display field
                        // and the value field.
                        if (taskObject.has("budget_hours")) {
                            projectTask.setTaskBudgetHours(taskObject.getString("budget_hours"));
                            projectTask.setTaskBudgetHours_value(taskObject.getString("budget_hours"));
                        }
                        // is_billable is read with optBoolean, so an absent key gives false.
                        projectTask.setIs_billable(taskObject.optBoolean("is_billable"));
                        responseHolder2.setProjectTask(projectTask);
                    }
                    str2 = jsonObject.getString("message");
                    int parseInt2 = Integer.parseInt(jsonObject.getString("code"));
                    responseHolder2.setMessage(str2);
                    responseHolder2.setErrorCode(parseInt2);
                    return responseHolder2;
                } catch (NumberFormatException e) {
                    responseHolder2.setMessage(e.getMessage());
                    responseHolder2.setErrorCode(1);
                    return responseHolder2;
                } catch (JSONException e) {
                    responseHolder2.setMessage(e.getMessage());
                    responseHolder2.setErrorCode(1);
                    return responseHolder2;
                }
        }
    }

    /**
     * Binds the parser to a SearchBox so that onAnimationEnd can hide it.
     */
    public MultiResponseParser(SearchBox searchBox) {
        this.type = 2;
        this.target = searchBox;
    }
}
