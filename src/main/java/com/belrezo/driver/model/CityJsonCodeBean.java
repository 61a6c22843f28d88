/*
 * Models the region tree as three levels, province, city and district, each with the same name and
 * code pair. Only the two upper levels hold a children list, which makes the district level the
 * leaf.
 */
package com.belrezo.driver.model;

import java.util.List;

/**
 * Province of the region picker with its cities (ChildrenBeanX) and their districts
 * (ChildrenBeanX.ChildrenBean). toString gives the name the picker shows.
 */
public class CityJsonCodeBean {
    private String name;
    private String code;
    /**
     * Null when no cities were set; check it before iterating.
     */
    private List<ChildrenBeanX> children;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public List<ChildrenBeanX> getChildren() {
        return children;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setChildren(List<ChildrenBeanX> children) {
        this.children = children;
    }

    @Override
    public String toString() {
        // Returns null when name is unset.
        return name;
    }

    public static class ChildrenBeanX {
        private String name;
        private String code;
        /**
         * Null when no districts were set; check it before iterating.
         */
        private List<ChildrenBean> children;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        @Override
        public String toString() {
            return name;
        }

        /**
         * Leaf level: it has no children list.
         */
        public static class ChildrenBean {
            private String name;
            private String code;

            public String getName() {
                return name;
            }

            public String getCode() {
                return code;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setCode(String code) {
                this.code = code;
            }

            @Override
            public String toString() {
                return name;
            }
        }
    }
}
