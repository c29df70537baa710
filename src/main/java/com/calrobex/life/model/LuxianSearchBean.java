package com.calrobex.life.model;

import java.util.List;

/**
 * The bus route (GET_route) and stop (GET_site) reply: one data object
 * {name, header, end, money, number, content[] {id, name}}. For a route, content lists its stops;
 * for a stop, the routes through it. All values are strings because they go into setText.
 */
public class LuxianSearchBean {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String name;
        /**
         * The first and last stop of a route.
         */
        private String header;
        private String end;
        /**
         * The fare and the route number, shown as text.
         */
        private String money;
        private String number;
        private List<ContentEntity> content;

        public String getName() {
            return name;
        }

        public String getHeader() {
            return header;
        }

        public String getEnd() {
            return end;
        }

        public String getMoney() {
            return money;
        }

        public String getNumber() {
            return number;
        }

        public List<ContentEntity> getContent() {
            return content;
        }

        public static class ContentEntity {
            /**
             * Passed as the "id" string extra to the stop or route screen.
             */
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
