/*
 * Reward details read from a service message's data by JSON key: amount, name, success flag and
 * zone id.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public class RewardInfo {
    public int rewardAmount;

    public String rewardName;

    public boolean success;

    public String zoneId;

    public RewardInfo(ServiceRequest data) {
        JsonMessage msgData = data.data;
        // The int and boolean go through the shared parser, while the strings are read directly
        // from the message.
        rewardAmount = JsonUtils.parser.getInt(msgData, "reward_amount");
        rewardName = msgData.getString("reward_name");
        success = JsonUtils.parser.getBoolean(msgData,"success");
        zoneId = msgData.getString("zone_id");
    }
}
