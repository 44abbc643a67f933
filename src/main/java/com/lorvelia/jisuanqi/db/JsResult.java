/*
 * Persistent record of one calculator result. id, type, the four groups of three dimension floats,
 * the project quantity, price and pay values, and created_date are ORMLite columns. haselected has
 * no annotation, so it is never stored and lives only in memory. Serializable lets the record
 * travel inside an Intent or Bundle. The history screen groups records by type, shows
 * project_number as the quantity and project_pay as the cost, and sums project_pay into a total.
 */
package com.lorvelia.jisuanqi.db;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

public class JsResult implements Serializable {
	/**
	 * Assigned by the database on insert, so a new record keeps 0 until it is saved.
	 */
	@DatabaseField(generatedId = true)
	private int id;
	/**
	 * Calculator type name; the history screen matches it against six fixed names to pick a
	 * header, an icon and a result type.
	 */
	@DatabaseField
	private String type;
	@DatabaseField
	private float fj_c, fj_k, fj_g;
	@DatabaseField
	private float ch_c, ch_k, ch_sl;
	@DatabaseField
	private float fm_c, fm_k, fm_sl;
	@DatabaseField
	private float guige, guige_c, guige_k;
	@DatabaseField
	private float project_number, project_price;
	/**
	 * The column is named from this capitalised field name, while the getter and setter use
	 * getProject_pay and setProject_pay.
	 */
	@DatabaseField
    private float  Project_pay;
	/**
	 * Kept as preformatted text and shown exactly as stored.
	 */
	@DatabaseField
	private String created_date;
	/**
	 * Not a DatabaseField, so its value is lost on reload and starts as false.
	 */
	private boolean haselected;

	/**
	 * Fixed at 1 so that serialized records keep matching while the field layout stays the same.
	 */
	private static final long serialVersionUID = 1L;
	public boolean isHaselected() {
		return haselected;
	}

	public void setHaselected(boolean haselected) {
		this.haselected = haselected;
	}

	public int getId() {
		return id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public float getFj_c() {
		return fj_c;
	}

	public void setFj_c(float fj_c) {
		this.fj_c = fj_c;
	}

	public float getFj_k() {
		return fj_k;
	}

	public void setFj_k(float fj_k) {
		this.fj_k = fj_k;
	}

	public float getFj_g() {
		return fj_g;
	}

	public void setFj_g(float fj_g) {
		this.fj_g = fj_g;
	}

	public float getCh_c() {
		return ch_c;
	}

	public void setCh_c(float ch_c) {
		this.ch_c = ch_c;
	}

	public float getCh_k() {
		return ch_k;
	}

	public void setCh_k(float ch_k) {
		this.ch_k = ch_k;
	}

	public float getCh_sl() {
		return ch_sl;
	}

	public void setCh_sl(float ch_sl) {
		this.ch_sl = ch_sl;
	}

	public float getFm_c() {
		return fm_c;
	}

	public void setFm_c(float fm_c) {
		this.fm_c = fm_c;
	}

	public float getFm_k() {
		return fm_k;
	}

	public void setFm_k(float fm_k) {
		this.fm_k = fm_k;
	}

	public float getFm_sl() {
		return fm_sl;
	}

	public void setFm_sl(float fm_sl) {
		this.fm_sl = fm_sl;
	}

	public float getGuige() {
		return guige;
	}

	public void setGuige(float guige) {
		this.guige = guige;
	}

	public float getGuige_c() {
		return guige_c;
	}

	public void setGuige_c(float guige_c) {
		this.guige_c = guige_c;
	}

	public float getGuige_k() {
		return guige_k;
	}

	public void setGuige_k(float guige_k) {
		this.guige_k = guige_k;
	}

	public float getProject_number() {
		return project_number;
	}

	public void setProject_number(float project_number) {
		this.project_number = project_number;
	}

	public float getProject_price() {
		return project_price;
	}

	public void setProject_price(float project_price) {
		this.project_price = project_price;
	}

	public float getProject_pay() {
		return Project_pay;
	}

	public void setProject_pay(float project_pay) {
		Project_pay = project_pay;
	}

	public String getCreated_date() {
		return created_date;
	}

	public void setCreated_date(String created_date) {
		this.created_date = created_date;
	}

	public void setId(int id) {
		this.id = id;
	}

	@Override
	public String toString() {
		return "JsResult{" +
				"haselected=" + haselected +
				", id=" + id +
				", type='" + type + '\'' +
				", fj_c=" + fj_c +
				", fj_k=" + fj_k +
				", fj_g=" + fj_g +
				", ch_c=" + ch_c +
				", ch_k=" + ch_k +
				", ch_sl=" + ch_sl +
				", fm_c=" + fm_c +
				", fm_k=" + fm_k +
				", fm_sl=" + fm_sl +
				", guige=" + guige +
				", guige_c=" + guige_c +
				", guige_k=" + guige_k +
				", project_number=" + project_number +
				", project_price=" + project_price +
				", Project_pay=" + Project_pay +
				", created_date='" + created_date + '\'' +
				'}';
	}
}
