/*
 * Serializable base class for data beans, with no fields of its own.
 */
package com.calrobex.life.base;

import java.io.Serializable;

public class BaseBean implements Serializable {

    private static final long serialVersionUID = -4282032676031342201L;

}
