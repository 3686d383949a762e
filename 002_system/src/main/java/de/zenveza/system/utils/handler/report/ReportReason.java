/*
 * Lists the selectable report reasons, each with a display name, an icon material and a German
 * hint text. A lookup maps a display name back to its constant.
 */
package de.zenveza.system.utils.handler.report;

import org.bukkit.Material;

public enum ReportReason {

	HACKING("Hacking", Material.ARMOR_STAND, "Benutze diesen Reportgrund, um einen Hacker zu melden"),
	CHAT("Chat", Material.ARMOR_STAND, "Benutze diesen Reportgrund, um ein Chatmissverhalten zu melden"),
	TROLLING("Trolling", Material.ARMOR_STAND, "Benutze diesen Reportgrund, um einen Troller zu melden"),
	NAME("Name", Material.ARMOR_STAND, "Benutze diesen Reportgrund, um einen Nickname zu melden"),
	VERHALTEN("Verhalten", Material.ARMOR_STAND, "Benutze diesen Reportgrund, um ein Fehlverhalten zu melden"),
	XRAY("X-Ray", Material.ARMOR_STAND, "Benutze diesen Reportgrund, um einen User mit X-Ray zu melden");
	
	private String description;
	private Material material;
	private String reason;
	
	/**
	 * The name argument is stored as the reason field, which getReason returns and getByReason
	 * matches.
	 */
	private ReportReason(String name, Material material, String description) {
		this.reason = name;
		this.material = material;
		this.description = description;
	}
	
	public String getDescription() {
		return description;
	}
	
	public Material getMaterial() {
		return material;
	}
	
	public String getReason() {
		return reason;
	}
	
	/**
	 * Compares case-sensitively against display names, so X-Ray returns XRAY, while XRAY or xray
	 * returns null.
	 */
	public static ReportReason getByReason(String name) {
		for(ReportReason reasons : values()) {
			if(reasons.getReason().equals(name)) {
				return reasons;
			}
		}
		return null;
	}
	
	
}
