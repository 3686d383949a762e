/*
 * Models player reports kept in one static list. The full constructor sets reporter, reported
 * player and reason, marks the report open, draws an id not yet used and registers it, while close
 * marks it closed and unregisters it.
 */
package de.zenveza.system.utils.handler.report;

import java.util.ArrayList;

import org.bukkit.entity.Player;

import de.zenveza.system.System;

public class Report {
	
	private System system = System.getPlugin(System.class);
	
	/**
	 * Shared by all instances, and getReports returns this same list rather than a copy.
	 */
	private static ArrayList<Report> reports = new ArrayList<>();
	
	private int id;
	private boolean open;
	private ReportReason reason;
	private int reporterId, reportedId;
	private Player reporter, reportedPlayer;
	
	/**
	 * Registers a report with id 0 and open false, since no field is set.
	 */
	public Report() {
		reports.add(this);
	}
	
	public Report(Player reporter, Player reportedPlayer, ReportReason reason) {
		this.reportedPlayer = reportedPlayer;
		this.reporter = reporter;
		this.reason = reason;
		open = true;
		id = generateId();
		reports.add(this);
	}
	
	public void close() {
		open = false;
		reports.remove(this);
	}
	
	public int getId() {
		return id;
	}
	
	public ReportReason getReason() {
		return reason;
	}
	
	public Player getReported() {
		return reportedPlayer;
	}
	
	public Player getReporter() {
		return reporter;
	}
	
	public boolean isOpen() {
		return open;
	}
	
	private int generateId() {
		// Draws a random id and retries while getReport finds it already registered, so listed ids
		// stay distinct.
		int id = system.getSettingsAPI().randomInt(1000, 9999999);
		while(getReport(id) != null) {
			id = generateId();
		}
		return id;
	}
	
	public static Report getReport(int id) {
		for(Report report : reports) {
			if(report.getId() == id) {
				return report;
			}
		}
		return null;
	}
	
	public static ArrayList<Report> getReports() {
		return reports;
	}

}
