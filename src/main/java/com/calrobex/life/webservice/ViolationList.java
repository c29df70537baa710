/*
 * Response holder for traffic-violation lookups: a success flag, a message and a list of
 * violations, all Serializable so a whole reply can be put into an Intent or Bundle.
 */
package com.calrobex.life.webservice;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ViolationList {
    public static class Response implements Serializable{
        public String message;

        public boolean success;
        public List<Violation> data = new ArrayList<>();
    }

    public static class Violation implements Serializable {
        /**
         * Every field is a string, including points, fine and time, so any arithmetic or sorting
         * needs parsing first.
         */
        public String province;//省
        public String city;//城市
        public String violationNum; //违章代号
        public String violationCity; //违章城市
        public String address; //违章地点
        public String reason; //违章原因
        public String point; //违章扣分
        public String fine; //违章罚款
        public String time; //违章时间
        /**
         * A string code: "1" means handled and "2" means unhandled.
         */
        public String processStatus; //处理状态:1.已处理, 2.未处理
    }
}
